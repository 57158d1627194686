package app.appmain

import android.app.Activity

/**
 * The store's in-app update flow as MainActivity and MainViewModel use it.
 */
interface UpdateManager {
    fun checkForUpdate(onDownloaded: () -> Unit)
    fun subscribeToInstallState(handler: (InAppUpdateInfo) -> Unit)
    fun setCompleteCallback(callback: () -> Unit)
    fun startUpdate(info: InAppUpdateInfo, activity: Activity)
    fun completeUpdate()
}
