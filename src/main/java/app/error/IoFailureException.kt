/*
 * Extends IOException directly rather than ServiceException, and requires a cause argument.
 */
package app.error

import java.io.IOException

internal class IoFailureException(
    message: String?,
    cause: Throwable?
) : IOException(message, cause)
