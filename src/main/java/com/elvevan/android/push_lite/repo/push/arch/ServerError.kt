/*
 * Errors carried as Result.Fail causes. Only ParsingError keeps an underlying cause; the others
 * carry parsed codes or nothing.
 */
package com.elvevan.android.push_lite.repo.push.arch

internal sealed class ServerError(override val cause: Throwable? = null) : Throwable(cause) {
    class SystemError(val errorCode: String, val errorDescription: String) : ServerError()
    class ServiceError(val errorCode: String) : ServerError()
    object UnknownError : ServerError()
    class ParsingError(cause: Throwable?) : ServerError(cause)
}
