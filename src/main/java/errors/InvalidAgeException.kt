package errors

/**
 * Booking refused because the client's age is outside the class's age range (the API's
 * INVALID_AGE error type).
 */
class InvalidAgeException(message: String? = null) : Exception(message)
