package com.elvevan.android.push_lite.exception

/**
 * A push token that could not be had (the token request failed or came back empty).
 */
class InvalidTokenException : Exception {
    constructor(string: String) : super(string)

    constructor(cause: Throwable?) : super("InvalidTokenException", cause)
}
