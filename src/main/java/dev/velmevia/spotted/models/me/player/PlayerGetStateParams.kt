package dev.velmevia.spotted.models.me.player

/** Gets the playback state. */
class PlayerGetStateParams private constructor() {

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder()

    companion object {

        /** Params that set nothing. */
        fun none(): PlayerGetStateParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerGetStateParams]. */
    class Builder internal constructor() {

        /** Builds the [PlayerGetStateParams]. */
        fun build(): PlayerGetStateParams =
            PlayerGetStateParams()
    }
}
