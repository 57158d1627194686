/*
 * Stamps each request with platform and app-Version headers, runs the rest of the chain, and turns
 * network failures and error status codes into app-level exceptions. Network IOExceptions become
 * IoFailureException, and error replies go through handleErrorResponse, which picks a
 * ServiceException subtype by status code or, failing that, by the error type in the JSON body.
 * Before a failure is rethrown, intercept fires a side effect that depends on the exception kind:
 * an InternetError analytics event, a force-update notice or a maintenance notice. A 401 triggers
 * logout inside the mapping itself, and every error body that parses is reported as a
 * SomethingWentWrong event on appScope.
 */
package app.network.client

import app.error.ApiErrorException
import app.error.AuthException
import app.error.CacheException
import app.error.ConfigException
import app.error.IoFailureException
import app.error.ParseException
import app.error.ProtocolException
import app.error.RequestException
import app.error.ResponseException
import app.error.ServiceException
import app.error.SessionException
import app.error.ValidationException
import user.source.LogoutNotifier
import ac.ForceUpdateNotifier
import ac.MaintenanceNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.serialization.json.Json
import ru.galvofen.lifestyle.core.data.network.model.ApiErrorDetails
import ru.galvofen.lifestyle.core.data.network.model.ApiErrorDto
import ru.galvofen.lifestyle.core.data.network.model.ApiErrorType
import app.routing.NavigationRouter
import java.io.IOException

class StatusCodeInterceptor(
    private val jsonSerializer: Json,
    private val logoutNotifier: LogoutNotifier,
    val analyticsSender: NavigationRouter,
    private val appScope: CoroutineScope,
    private val forceUpdateNotifier: ForceUpdateNotifier,
    private val maintenanceNotifier: MaintenanceNotifier,
) : Interceptor {

    private val appVersion = "1.32.0"

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.addHeader("platform", "Android")
        requestBuilder.addHeader("app-Version", appVersion)
        val newRequest = requestBuilder.build()


        // runCatching collects both the converted network failure and the mapped status exception
        // into one Result, so the checks below can inspect it before getOrThrow rethrows that same
        // exception or returns the response.
        val resultOfOthers = runCatching {
            val response = try {
                chain.proceed(newRequest)
            }
            catch (e: Exception) {
                // OkHttp-specific network failures (connect/read/write/timeouts/etc.)
                // are reported here as IOException.
                // We convert exactly that case into app-level IoFailureException,
                // while re-throwing all non-IO exceptions unchanged.
                throw when (e) {
                    is IOException -> IoFailureException(e.message.orEmpty(), e)
                    else -> e
                }
            }

            // Throws the mapped exception for error status codes.
            handleErrorResponse(response)
            response
        }

        val exception = resultOfOthers.exceptionOrNull()

        if (exception != null) {
            if (exception is IoFailureException) {
                val event = StatusCodeAnalyticsEvent(
                    this@StatusCodeInterceptor,
                    "InternetError", emptyArray()
                )
                // The analytics send runs on appScope rather than on the OkHttp thread, so the
                // interceptor rethrows without waiting for it.
                appScope.launch {
                    event.send()
                }
            } else if (exception is ResponseException) {
                // handleErrorResponse raises ResponseException for status 428, so that reply leads
                // here to the force-update notice.
                forceUpdateNotifier.notifyForceUpdate()
            } else if (exception is ProtocolException) {
                // handleErrorResponse raises ProtocolException for status 427, so that reply leads
                // here to the maintenance notice.
                maintenanceNotifier.notifyMaintenance()
            }
        }

        // Exceptions of any other kind are rethrown unchanged with no side effect, and on success
        // the response is returned as the chain produced it.
        return resultOfOthers.getOrThrow()
    }

    /**
     * Returns normally for codes in 200..300 and throws otherwise; the exception's message is the
     * body's description, or null when the body is blank or cannot be decoded.
     */
    private fun handleErrorResponse(response: Response) {
        val exception: ServiceException? = when (response.code) {
            in 200..300 -> {
                // No error mapping for successful responses.
                null
            }

            401 -> {
                // Logout is signalled before the exception is built, so it happens on every 401
                // even when the body cannot be parsed.
                logoutNotifier.notifyLogout()
                SessionException(
                    message = parseErrorDetails(response, jsonSerializer)?.description,
                )
            }

            403 -> {
                ValidationException(
                    message = parseErrorDetails(response, jsonSerializer)?.description,
                )
            }

            428 -> {
                ResponseException(
                    message = parseErrorDetails(response, jsonSerializer)?.description,
                )
            }

            427 -> {
                ProtocolException(
                    message = parseErrorDetails(response, jsonSerializer)?.description,
                )
            }

            else -> {
                // For codes without a fixed mapping, the error type in the body decides, and a
                // null apiError falls through to the final else branch. For example, a 500 whose
                // body declares the Validation type yields ValidationException, while a 400 with
                // an empty body yields AuthException with a null message.
                val apiError = parseErrorDetails(response, jsonSerializer)
                when (apiError?.apiErrorType) {
                    ApiErrorType.Auth -> {
                        AuthException(message = apiError.description)
                    }

                    ApiErrorType.Session -> {
                        SessionException(message = apiError.description)
                    }

                    ApiErrorType.Validation -> {
                        ValidationException(message = apiError.description)
                    }

                    ApiErrorType.Cache -> {
                        CacheException(message = apiError.description)
                    }

                    ApiErrorType.Config -> {
                        ConfigException(message = apiError.description)
                    }

                    // Both ApiError variants use the err text as errorMessage with its first
                    // character uppercased, so "not found" becomes "Not found", and pass the
                    // description as detail.
                    ApiErrorType.ApiError, ApiErrorType.ApiErrorNullable -> {
                        ApiErrorException(
                            errorMessage = apiError.err?.replaceFirstChar { it.uppercase() },
                            detail = apiError.description
                        )
                    }

                    ApiErrorType.Parse -> {
                        ParseException(message = apiError.description)
                    }

                    // No known error type: 400 maps to AuthException, anything else to RequestException
                    else -> {
                        if (response.code == 400) {
                            AuthException(message = apiError?.description)
                        } else {
                            RequestException(
                                message = apiError?.description,
                            )
                        }
                    }
                }
            }
        }
        // The throw is caught by runCatching in intercept, which runs the notifications before
        // rethrowing.
        exception?.let { throw it }
    }

    private fun parseErrorDetails(
        response: Response,
        jsonSerializer: Json,
    ): ApiErrorDetails? {
        // string() reads the whole body, and each status branch above calls this method only once
        // per response.
        val body = response.body?.string().orEmpty()
        if (body.isBlank()) return null

        return try {
            // Only the nested error object of the DTO is kept; a decoding failure lands in the
            // catch and returns null, so the caller gets no description and no SomethingWentWrong
            // event is sent.
            val details = jsonSerializer.decodeFromString(ApiErrorDto.serializer(), body).error
            // Each error body that decodes is reported with its code, description and request URL,
            // and the send is launched on appScope so the response is not held up.
            StatusCodeAnalyticsEvent(
                outerInterceptor = this,
                eventName = "SomethingWentWrong",
                eventParams = arrayOf(
                    "code" to details.code,
                    "message" to details.description,
                    "url" to response.request.url.toString()
                )
            ).also {
                appScope.launch {
                    it.send()
                }
            }
            details
        } catch (e: Exception) {
            null
        }
    }
}
