package dev.velmevia.spotted.services.blocking.playlists

/** A playlist's followers; no operation of its own is offered yet. */
interface FollowerService {

    /** A view of [FollowerService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse
}
