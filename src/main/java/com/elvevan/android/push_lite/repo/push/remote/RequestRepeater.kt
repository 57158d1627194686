package com.elvevan.android.push_lite.repo.push.remote

import com.elvevan.android.push_lite.logger.Logger
import ua.E_2
import ua.u_2

object RequestRepeater {

    // maximum number of attempts for a single request
    private const val MAX_RETRY_COUNT = 3

    /**
     * Each request starts at attempt 1, so together with MAX_RETRY_COUNT = 3 the chain is called
     * at most three times through the response branch.
     */
    fun getRetryNetworkInterceptor(): u_2 = u_2 { chain ->
        return@u_2 proceed(chain, 1)
    }

    private fun proceed(chain: u_2.a_2, attempt: Int): E_2 {
        return try {
            chain.b(chain.request()).let { response ->
                if (!response.f() && attempt < MAX_RETRY_COUNT) {
                    Logger.e("Attempt $attempt request ${chain.request().a} fail with ${response.d}")
                    proceed(chain, attempt + 1)
                } else {
                    response
                }
            }
        } catch (e: Exception) {
            Logger.e("Attempt $attempt request ${chain.request().a} fail with ${e.message}")
            // A failed attempt only calls proceed again while attempts remain; the caught
            // exception is then rethrown.
            if (attempt < MAX_RETRY_COUNT) {
                proceed(chain, attempt + 1)
            }
            throw e
        }
    }
}
