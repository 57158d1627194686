/*
 * AppException with a fixed message for when the installed store app is too old.
 */
package rustore

class RuStoreOutdatedException : AppException(message = "RuStore outdated")
