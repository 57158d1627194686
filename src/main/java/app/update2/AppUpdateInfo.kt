package app.update2

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 *
 * Общая информация о доступном обновлении
 *
 * @property appId идентификатор приложения
 * @property appName имя приложения
 * @property fileSize размер файла загрузки
 * @property iconUrl полный путь к иконке
 * @property availableVersionCode код версии доступного обновления
 */
class AppUpdateInfo(
    val appId: Long,
    val appName: String,
    val iconUrl: String,
    val fileSize: Long = 0,
    val packageName: String = "",
    val availableVersionCode: Int,
    val minVersionCode: Int,
    val targetVersionCode: Int,
) {

    /**
     * Mutable and outside the constructor, so every instance starts unchecked; toBundle does not
     * carry it.
     */
    var checked = false

    /**
     * Writes six fields under fixed keys; minVersionCode and targetVersionCode are left out.
     */
    fun toBundle(): Bundle =
        bundleOf(
            "APPLICATION_ID" to appId,
            "PACKAGE_NAME" to packageName,
            "APP_NAME" to appName,
            "ICON_URL" to iconUrl,
            "FILE_SIZE" to fileSize,
            "AVAILABLE_VERSION_CODE" to availableVersionCode
        )
}
