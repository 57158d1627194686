package app.trainer

/**
 * Keeps trainer ids apart from plain strings; usually compiled to the bare String.
 */
@JvmInline
value class TrainerId(val value: String) {

    companion object {
        /**
         * Renders a raw trainer id the way a TrainerId prints.
         */
        fun describe(value: String): String = "TrainerId(value=$value)"
    }
}
