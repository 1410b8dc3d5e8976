package dev.velmevia.spotted.services.blocking.playlists

import dev.velmevia.spotted.core.ClientOptions

/** The blocking [FollowerService], handed out by the playlist service. */
class FollowerServiceImpl(private val clientOptions: ClientOptions) : FollowerService {

    /** The raw-response view of [FollowerServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        FollowerService.WithRawResponse
}
