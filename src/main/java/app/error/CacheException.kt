/*
 * ServiceException subtype for cache failures, with an optional cause.
 */
package app.error

internal class CacheException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
