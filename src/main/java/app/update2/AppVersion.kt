package app.update2

/**
 * @property code код версии
 */
class AppVersion(val code: Int)
