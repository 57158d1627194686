package rustore

/**
 * The base of the store SDK's exceptions that the app names: a message and nothing more.
 */
open class AppException(message: String) : RuntimeException(message)
