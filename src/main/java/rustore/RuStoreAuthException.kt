/*
 * AppException for an authorization error, with a message supplied by the caller.
 */
package rustore

class RuStoreAuthException(message: String): AppException(message)
