/*
 * Adds a JSON accept header and a form-urlencoded content-type header to every outgoing request,
 * then forwards the rebuilt request down the OkHttp chain. An Access-Token header is added too
 * when UserDataSource holds a non-empty token, which is read before the request is built.
 */
package app.network.client

import app.error.IoFailureException
import user.source.UserDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor2(
    private val sessionManager: UserDataSource
) : Interceptor {

    private val deviceTestMode = false

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking lets the suspending getAccessToken be called from OkHttp's synchronous
        // intercept, so the calling thread waits for the token before any header is added.
        val accessToken = runBlocking {
            sessionManager.getAccessToken()
        }

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.addHeader("accept","application/json")
        requestBuilder.addHeader(
            "content-Type",
            "application/x-www-form-urlencoded"
        )
        if (deviceTestMode && originalRequest.url.toString().contains("auth/info")) {
            requestBuilder.addHeader("device-test","true")
        }


        // An empty token adds no Access-Token header at all, so requests made without a stored
        // token go out without it rather than with a blank value.
        if (accessToken.isNotEmpty()) {
            requestBuilder.addHeader("Access-Token", accessToken)
        }
        val newRequest = requestBuilder.build()

        // A GET or HEAD request whose first attempt fails on the network is retried once; an error
        // that StatusCodeInterceptor mapped from the server's reply is not.
        return try {
            chain.proceed(newRequest)
        } catch (e: IoFailureException) {
            // Methods other than GET and HEAD, such as POST, rethrow at once so their body is
            // never sent twice; a failure on the second attempt is not caught and reaches the
            // caller.
            if (newRequest.method != "GET" && newRequest.method != "HEAD") throw e
            chain.proceed(newRequest)
        }
    }
}
