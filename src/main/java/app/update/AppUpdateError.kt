/*
 * An exception for app update failures, carrying a fixed message.
 */
package app.update

import rustore.AppException

class AppUpdateError : AppException(
    "app update error"
)
