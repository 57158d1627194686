package app.trainer

/**
 * Keeps trainer ids apart from plain strings; usually compiled to the bare String.
 */
@JvmInline
value class TrainerId(val value: String)
