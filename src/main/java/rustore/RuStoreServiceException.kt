/*
 * AppException for a service-side error, with a message supplied by the caller.
 */
package rustore

class RuStoreServiceException(message: String): AppException(message)
