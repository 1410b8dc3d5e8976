package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.core.toImmutable

internal object LanguagesToImmutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> {
        // Same as the available markets; kept separate so each field converts independently.
        return list.toImmutable()
    }
}
