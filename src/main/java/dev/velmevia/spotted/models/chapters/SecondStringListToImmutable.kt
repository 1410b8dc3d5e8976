package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.core.toImmutable

internal object SecondStringListToImmutable : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> {
        // Same as the first string list; kept separate so each field converts independently.
        return it.toImmutable()
    }
}
