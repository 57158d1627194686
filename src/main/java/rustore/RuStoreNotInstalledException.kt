/*
 * AppException with a fixed message for when the store app is absent.
 */
package rustore

class RuStoreNotInstalledException : AppException(message = "RuStore not installed")
