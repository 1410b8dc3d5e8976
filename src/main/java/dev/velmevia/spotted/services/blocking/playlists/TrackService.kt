package dev.velmevia.spotted.services.blocking.playlists

/** A playlist's tracks; no operation of its own is offered yet. */
interface TrackService {

    /** A view of [TrackService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse
}
