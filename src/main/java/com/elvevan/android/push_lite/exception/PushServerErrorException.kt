/*
 * Server-error form of PushServerInteractionException, forwarding all three constructor shapes
 * unchanged.
 */
package com.elvevan.android.push_lite.exception

open class PushServerErrorException : PushServerInteractionException {
    constructor(string: String) : super(string)

    constructor(string: String, cause: Throwable?) : super(string, cause)

    constructor(cause: Throwable?) : super(cause)
}
