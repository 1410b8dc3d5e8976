package dev.velmevia.spotted.services.blocking.playlists

import dev.velmevia.spotted.core.ClientOptions

/** The blocking [TrackService], handed out by the playlist service. */
class TrackServiceImpl(private val clientOptions: ClientOptions) : TrackService {

    /** The raw-response view of [TrackServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        TrackService.WithRawResponse
}
