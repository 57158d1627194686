/*
 * Token-retrieval failure treated as non-critical; the cause-only constructor uses the class name
 * as message.
 */
package com.elvevan.android.push_lite.exception

class NonCriticalTokenException : Exception {
    constructor(string: String) : super(string)

    constructor(string: String, cause: Throwable?) : super(string, cause)

    constructor(cause: Throwable?) : super("NonCriticalTokenException", cause)
}
