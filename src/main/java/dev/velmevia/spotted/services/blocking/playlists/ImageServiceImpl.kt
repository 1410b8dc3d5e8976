package dev.velmevia.spotted.services.blocking.playlists

import dev.velmevia.spotted.core.ClientOptions

/** The blocking [ImageService], handed out by the playlist service. */
class ImageServiceImpl(private val clientOptions: ClientOptions) : ImageService {

    /** The raw-response view of [ImageServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ImageService.WithRawResponse
}
