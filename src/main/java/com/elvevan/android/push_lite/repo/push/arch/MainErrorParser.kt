/*
 * Parses an error response body with Moshi, first as a system error and then as a service error.
 * It returns ServerError.UnknownError when neither attempt yields a value.
 */
package com.elvevan.android.push_lite.repo.push.arch

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.errors.ServiceErrorWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.errors.SystemErrorWrapper
import com.squareup.moshi.Moshi

internal object MainErrorParser : INetworkErrorParser {
    override fun parseErrorResponse(responseBody: String): ServerError {
        val moshi = Moshi.Builder()
            .build()

        try {
            val systemErrorWrapper = moshi.adapter(SystemErrorWrapper::class.java)
                .fromJson(responseBody)

            systemErrorWrapper?.systemError?.let {
                return ServerError.SystemError(it.errorCode, it.errorDescription)
            }
        } catch (e: Exception) {
            // The service-error attempt runs only when system-error parsing throws.
            Logger.d("System error parsing exception. Try to parse service error")
            Logger.d(e)

            try {
                val serviceErrorWrapper = moshi.adapter(ServiceErrorWrapper::class.java)
                    .fromJson(responseBody)

                serviceErrorWrapper?.serviceError?.let {
                    return ServerError.ServiceError(it)
                }
            } catch (parseException: Exception) {
                // Only a failure of the second parse becomes ParsingError; the first exception is
                // just logged.
                return ServerError.ParsingError(parseException)
            }
        }

        // Reached when a parse succeeded but its systemError or serviceError field was null.
        return ServerError.UnknownError
    }
}
