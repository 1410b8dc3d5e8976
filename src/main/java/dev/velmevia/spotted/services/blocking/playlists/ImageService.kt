package dev.velmevia.spotted.services.blocking.playlists

/** A playlist's images; no operation of its own is offered yet. */
interface ImageService {

    /** A view of [ImageService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse
}
