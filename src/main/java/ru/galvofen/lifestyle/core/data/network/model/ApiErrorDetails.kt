/*
 * Holds the fields of an API error and maps its string code to an ApiErrorType, falling back to
 * UNREGISTERED for any unlisted code, including the empty default or null.
 */
package ru.galvofen.lifestyle.core.data.network.model

import kotlinx.serialization.Serializable

/**
 * The type is computed when the object is built, so copy with another code maps again; for
 * example, code "Forbidden" gives COMMON_FORBIDDEN.
 */
@Serializable
data class ApiErrorDetails(
    val code: String? = "",
    val description: String? = "",
    val err: String? = null,
    val retryTime: String? = null,
) {
    // Derived from the error code; kept out of equals/hashCode/toString
    val apiErrorType: ApiErrorType = when (code) {
        "AuthenticationRequired" -> ApiErrorType.AUTHENTICATION_REQUIRED
        "InternalServerError" -> ApiErrorType.INTERNAL_SERVER_ERROR
        "ValidationError" -> ApiErrorType.VALIDATION_ERROR
        "ConstructorError" -> ApiErrorType.CONSTRUCTOR_ERROR
        "Forbidden" -> ApiErrorType.COMMON_FORBIDDEN
        "EmptyBaseGym" -> ApiErrorType.EMPTY_BASE_GYM
        "AccessRestrictionError" -> ApiErrorType.ACCESS_RESTRICTION_ERROR
        "InvalidAge" -> ApiErrorType.INVALID_AGE
        "PaymentInProgress" -> ApiErrorType.PAYMENT_IN_PROGRESS
        "BadRequest" -> ApiErrorType.BAD_REQUEST
        else -> ApiErrorType.UNREGISTERED
    }
}
