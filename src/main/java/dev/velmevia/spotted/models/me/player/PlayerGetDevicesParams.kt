package dev.velmevia.spotted.models.me.player

/** Gets the user's devices. */
class PlayerGetDevicesParams private constructor() {

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder()

    companion object {

        /** Params that set nothing. */
        fun none(): PlayerGetDevicesParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerGetDevicesParams]. */
    class Builder internal constructor() {

        /** Builds the [PlayerGetDevicesParams]. */
        fun build(): PlayerGetDevicesParams =
            PlayerGetDevicesParams()
    }
}
