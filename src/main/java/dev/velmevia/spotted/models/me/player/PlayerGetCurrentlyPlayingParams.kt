package dev.velmevia.spotted.models.me.player

/** Gets what is playing. */
class PlayerGetCurrentlyPlayingParams private constructor() {

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder()

    companion object {

        /** Params that set nothing. */
        fun none(): PlayerGetCurrentlyPlayingParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerGetCurrentlyPlayingParams]. */
    class Builder internal constructor() {

        /** Builds the [PlayerGetCurrentlyPlayingParams]. */
        fun build(): PlayerGetCurrentlyPlayingParams =
            PlayerGetCurrentlyPlayingParams()
    }
}
