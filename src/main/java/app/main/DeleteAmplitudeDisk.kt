/*
 * Empties the app's Amplitude disk queue folder inside its data directory: every entry under it is
 * deleted children-first, and the folder itself is kept. If the package lookup fails, the error is
 * only printed.
 */
package app.main

import android.content.pm.PackageManager
import java.io.File
import ru.galvofen.lifestyle.presentation.main.MainActivity

/**
 * Удаление содержимого дисковой очереди Amplitude
 */
class DeleteAmplitudeDisk(private val activity: MainActivity) {
    operator fun invoke() {
        val packageManager = activity.packageManager
        val packageName = activity.packageName

        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val dir = File(packageInfo.applicationInfo?.dataDir + "/app_amplitude-disk-queue")
            if (dir.exists() && dir.isDirectory) {
                // walkBottomUp visits files before the folders that hold them, so each folder is
                // already empty when its own delete is attempted.
                dir.list().forEach {
                    File(dir, it)
                        .walkBottomUp()
                        .forEach { file ->
                            if (!file.delete() && file.exists()) return@forEach
                        }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
}
