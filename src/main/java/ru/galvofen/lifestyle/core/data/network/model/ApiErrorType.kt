package ru.galvofen.lifestyle.core.data.network.model

/**
 * The kind of an error body. ApiErrorDetails derives the code-named constants from `code`; the
 * class-named ones are those that StatusCodeInterceptor maps to exception types.
 */
enum class ApiErrorType {
    AUTHENTICATION_REQUIRED,
    INTERNAL_SERVER_ERROR,
    VALIDATION_ERROR,
    CONSTRUCTOR_ERROR,
    COMMON_FORBIDDEN,
    EMPTY_BASE_GYM,
    ACCESS_RESTRICTION_ERROR,
    INVALID_AGE,
    PAYMENT_IN_PROGRESS,
    BAD_REQUEST,
    UNREGISTERED,
    Auth,
    Session,
    Validation,
    Cache,
    Config,
    ApiError,
    ApiErrorNullable,
    Parse,
}
