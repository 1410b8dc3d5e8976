package dev.velmevia.spotted.models.me.player.queue

/** Gets the user's queue. */
class QueueGetParams private constructor() {

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder()

    companion object {

        /** Params that set nothing. */
        fun none(): QueueGetParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [QueueGetParams]. */
    class Builder internal constructor() {

        /** Builds the [QueueGetParams]. */
        fun build(): QueueGetParams =
            QueueGetParams()
    }
}
