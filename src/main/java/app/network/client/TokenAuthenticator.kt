/*
 * Retries a request that got an authentication challenge, attaching a refreshed access token.
 * OkHttp calls authenticate, which blocks on a coroutine that takes a mutex. Under the lock it
 * compares the stored access token with the one the failed request sent, then either reuses the
 * stored token or calls the refresh endpoint through a separate client. New tokens are saved to
 * the user data source before the rebuilt request is returned. Returning null tells OkHttp to give
 * up and hand back the original response.
 */
package app.network.client

import app.device.DeviceConfig
import app.network.ApiUrlProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.logging.HttpLoggingInterceptor
import ru.galvofen.lifestyle.core.data.network.model.RefreshTokenRequest
import ru.galvofen.lifestyle.core.data.network.model.RefreshTokenResponse
import timber.log.Timber
import user.source.UserDataSource
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

class TokenAuthenticator(
    private val sessionManager: UserDataSource,
    private val apiUrlProvider: ApiUrlProvider,
    private val serializer: Json,
    private val deviceConfig: DeviceConfig,
) : Authenticator {
    // Serializes token refreshes across concurrent requests
    private val client = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // runBlocking bridges OkHttp's synchronous callback to the suspend function, so the
        // calling network thread waits until the lock and any refresh finish.
        return runBlocking(EmptyCoroutineContext) { authenticateWithRefresh(response) }
    }

    private suspend fun authenticateWithRefresh(response: Response): Request? {
        client.withLock {
            val oldToken = sessionManager.getAccessToken()
            val refreshToken = sessionManager.getRefreshToken()
            val authenticationHeader = sessionManager.isLogged()
            // This is the token the failed request actually carried.
            val currentToken = response.request.header("Access-Token")

            if (!authenticationHeader) {
                Timber.tag("Authenticator")
                Timber.d("User was not authorized. Skip request")
                return null
            }

            // A stored token that differs from the sent one means another caller refreshed while
            // this one waited on the lock, so the request is retried without a second refresh. For
            // example, two requests send token A and the first refreshes to B. The second then
            // sees stored B, which differs from A, and retries with B.
            if (oldToken != currentToken) {
                // accessToken was already refreshed from other thread.
                Timber.tag("Authenticator")
                Timber.d("Proceeding with current token")
                return response.request
                    .newBuilder()
                    .header("Access-Token", oldToken)
                    .build()
            }

            Timber.tag("Authenticator")
            Timber.d("Starting to update refresh token")
            val apiResponse = requestTokenRefresh(
                baseUrl = apiUrlProvider.baseUrl,
                body = RefreshTokenRequest(
                    refreshToken = refreshToken
                )
            )

            if (apiResponse != null) {
                // Missing fields become empty strings, which are stored and sent as they are.
                val newAccessToken = apiResponse.access ?: ""
                val newRefreshToken = apiResponse.refresh ?: ""
                sessionManager.changePassword(
                    newAccessToken,
                    newRefreshToken
                )
                // this token will be used by the caller of this function
                return response.request
                    .newBuilder()
                    .header("Access-Token", newAccessToken)
                    .build()
            }
        }
        // This is reached when the refresh call fails or its body is blank or unparsable.
        return null
    }

    private fun requestTokenRefresh(baseUrl: String, body: RefreshTokenRequest): RefreshTokenResponse? {
        val interceptor = if (deviceConfig.isLoggingEnabled) HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY } else null
        // The new client has no authenticator. A 401 from the refresh endpoint therefore returns
        // as an unsuccessful response instead of re-entering the non-reentrant mutex, which would
        // deadlock.
        val client = OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            interceptor?.let { addInterceptor(it) }
        }.build()

        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        val request = Request.Builder().apply {
            // baseUrl is joined directly, so it must end with a slash.
            url("${baseUrl}auth/refresh")
            method("POST", serializer.encodeToString(RefreshTokenRequest.serializer(), body).toRequestBody(MEDIA_TYPE))
        }.build()

        var apiResponse: RefreshTokenResponse? = null
        // execute runs synchronously on the current thread. A network failure throws IOException,
        // which propagates out of authenticate.
        val response: Response = RealCall(client, request, forWebSocket = false).execute()
        if (response.isSuccessful) {
            try {
                Timber.tag("Authenticator")
                Timber.d("Token updated successfully")
                val body = response.body?.string()
                // A blank or empty body leaves the result null, so the caller returns null.
                if (!body.isNullOrBlank()) {
                    apiResponse = serializer.decodeFromString(RefreshTokenResponse.serializer(), body)
                }
            } catch (e: SerializationException) {
                Timber.tag("Authenticator")
                Timber.e("Error during refresh token response parsing: $e")
            }
        } else {
            Timber.tag("Authenticator")
            Timber.w("Update token unsuccessful: \n\t ${response.body?.string()}")
        }
        return apiResponse
    }
}
