/*
 * Forwards update requests to the navigator. Checks and subscriptions are sent through its
 * dispatcher. The listener that setCompleteCallback stores is handed back to the navigator on
 * release.
 */
package app.appmain

import app.callbacks.ViewActionHandler
import app.booking.hilt.BookingCancelRef
import ru.galvofen.lifestyle.presentation.main.InAppUpdateInfoHandler
import ru.galvofen.lifestyle.presentation.main.MainActivity.InAppUpdateAction
import android.app.Activity
import app.util4.AppUtils

class UpdatePresenter(private val navigator: UpdateNavigator) : UpdateManager {
    /**
     * Stays null until setCompleteCallback runs, so release then only releases the navigator.
     */
    private var pendingUpdate: UpdateStateListener? = null

    override fun release() {
        navigator.release()
        // Runs after navigator.release() and reuses the listener stored by setCompleteCallback.
        pendingUpdate?.let { navigator.checkForUpdate(it) }
    }

    override fun setCompleteCallback(callback: BookingCancelRef) {
        pendingUpdate = UpdateStateListener(callback).also {
            navigator.subscribeToInstallState(it)
        }
    }

    override fun checkForUpdate(updateAction: InAppUpdateAction) {
        navigator.dispatcher.dispatch(ViewActionHandler(updateAction))
    }

    override fun subscribeToInstallState(handler: InAppUpdateInfoHandler) {
        navigator.dispatcher.dispatch(UpdateAvailableCallback(0, handler))
    }

    override fun startUpdate(inAppUpdateInfo: InAppUpdateInfo, activity: Activity) {
        // This cast is unchecked, so any other InAppUpdateInfo subtype throws ClassCastException
        // here.
        val info = inAppUpdateInfo as InAppUpdateInfo.VkUpdateInfo
        navigator.startUpdateFlow(info.info, AppUtils())
    }
}
