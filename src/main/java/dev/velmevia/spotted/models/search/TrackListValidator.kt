package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.TrackObject

// Ensure all tracks within the track list are valid
internal object TrackListValidator : (List<TrackObject>) -> Unit {
    /**
     * Each track's own validate runs in list order; no extra checks are added here.
     */
    override fun invoke(tracks: List<TrackObject>) {
        tracks.forEach { it.validate() }
    }

}
