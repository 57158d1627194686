package app.update2

/**
 *
 * Параметры обновления приложения
 *
 * @property versionCode код версии
 */
data class AppUpdateParams(val versionCode: Int)
