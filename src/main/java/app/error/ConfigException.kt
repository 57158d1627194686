/*
 * ServiceException subtype for configuration failures, with an optional cause.
 */
package app.error

internal class ConfigException(
    message: String?,
    cause: Throwable? = null
) : ServiceException(message, cause)
