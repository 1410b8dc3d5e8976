/*
 * Hands a show list to the core toImmutable helper, wrapped as a list-to-list function object.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.ShowBase

// Make the show list immutable
internal object ShowListToImmutable : (List<ShowBase>) -> List<ShowBase> {
    override fun invoke(shows: List<ShowBase>): List<ShowBase> {
        return shows.toImmutable()
    }

}
