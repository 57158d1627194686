/*
 * Supplies an OkHttp interceptor that retries a request when it throws or returns a non-success
 * status, up to three attempts in total. Each retry calls proceed on the same chain with the
 * attempt number raised by one. Once attempts run out, the last response or exception reaches the
 * caller.
 */
package com.elvevan.android.push_lite.repo.push.remote

import com.elvevan.android.push_lite.logger.Logger
import okhttp3.Response
import okhttp3.Interceptor

object RequestRepeater {

    // maximum number of attempts for a single request
    private const val MAX_RETRY_COUNT = 3

    fun getRetryNetworkInterceptor(): Interceptor = Interceptor { chain ->
        return@Interceptor proceed(chain, 1)
    }

    private fun proceed(chain: Interceptor.Chain, attempt: Int): Response {
        return try {
            chain.proceed(chain.request()).let { response ->
                if (!response.isSuccessful && attempt < MAX_RETRY_COUNT) {
                    Logger.e("Attempt $attempt request ${chain.request().url} fail with ${response.code}")
                    // The failed response is closed before retrying, freeing its body and
                    // connection. Example: three 500 responses mean the first two are closed and
                    // the third is returned unchanged.
                    response.close()
                    proceed(chain, attempt + 1)
                } else {
                    response
                }
            }
        } catch (e: Exception) {
            Logger.e("Attempt $attempt request ${chain.request().url} fail with ${e.message}")
            // A failed attempt calls proceed again while attempts remain; otherwise the caught
            // exception is rethrown.
            if (attempt < MAX_RETRY_COUNT) {
                return proceed(chain, attempt + 1)
            }
            throw e
        }
    }
}
