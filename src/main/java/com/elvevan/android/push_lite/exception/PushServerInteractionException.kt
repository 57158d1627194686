package com.elvevan.android.push_lite.exception

/**
 * If something is wrong during interaction with the
 * push server side.
 */
open class PushServerInteractionException : Exception {
    constructor(string: String) : super(string)

    constructor(string: String, cause: Throwable?) : super(string, cause)

    /**
     * The message becomes cause.toString(), or null when cause is null.
     */
    constructor(cause: Throwable?) : super(cause)
}
