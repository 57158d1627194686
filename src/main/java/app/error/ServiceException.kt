/*
 * Abstract IOException base for service errors, carrying a message and a cause.
 */
package app.error

import java.io.IOException

internal abstract class ServiceException(
    message: String?,
    cause: Throwable?
) : IOException(message, cause)
