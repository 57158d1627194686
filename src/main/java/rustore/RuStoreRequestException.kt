/*
 * AppException for a failed request, with a message supplied by the caller.
 */
package rustore

class RuStoreRequestException(message: String): AppException(message)
