/*
 * Runs a followers object's own validate check as a reusable function object.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.FollowersObject

internal object ValidateFollowers : (FollowersObject) -> Unit {
    override fun invoke(followers: FollowersObject) {
        followers.validate()
    }
}
