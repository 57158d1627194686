package com.elvevan.android.push_lite.repo.push.arch

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.errors.ServerErrorDto
import com.squareup.moshi.Moshi
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks a response whose body carries a service or system error with code 400.
 * The body is read from a copy of its buffer, so it stays readable afterwards.
 */
internal class ServiceErrorInterceptor : Interceptor {

    @Suppress("TooGenericExceptionCaught")
    override fun intercept(chain: Interceptor.Chain): Response {

        val initialResponse = chain.proceed(chain.request())

        val body = initialResponse.body

        val source = body?.source()

        // Buffers the whole body, then reads a clone of the buffer, leaving the original source
        // unconsumed for the next reader.
        source?.request(Long.MAX_VALUE)

        val responseBody = source?.buffer?.clone()?.readString(StandardCharsets.UTF_8)

        val moshi = Moshi.Builder().build()

        try {
            // With no body, the empty string fails to parse and the original response is returned.
            val serverErrors = moshi.adapter(ServerErrorDto::class.java).fromJson(responseBody ?: "")

            // Any body with either field becomes code 400, even on a 2xx response, so ResultCall
            // routes it through the error parser.
            return if (!(serverErrors?.serviceError == null && serverErrors?.systemError == null)) {
                initialResponse.newBuilder().code(400).build()
            } else initialResponse
        } catch (e: Exception) {
            // Parse failures are only logged; the response passes through unchanged.
            Logger.d("ServiceErrorInterceptor", e)
        }

        return initialResponse
    }
}
