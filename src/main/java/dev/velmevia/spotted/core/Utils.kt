package dev.velmevia.spotted.core

import dev.velmevia.spotted.errors.SpottedInvalidDataException
import java.util.Collections

/** Returns an unmodifiable copy of this list. */
internal fun <T> List<T>.toImmutable(): List<T> =
    if (isEmpty()) Collections.emptyList() else Collections.unmodifiableList(toList())

/** Returns this required field's value, or throws when the response lacked it. */
internal fun <T : Any> T?.getRequired(name: String): T =
    this ?: throw SpottedInvalidDataException("`$name` is not present")

internal object Utils {

    /** Returns an unmodifiable copy of [list]. */
    fun <T> toImmutable(list: List<T>): List<T> = list.toImmutable()
}
