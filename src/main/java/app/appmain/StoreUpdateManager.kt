package app.appmain

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.install.InstallStatusReceiver
import installstate.InstallStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import store.StoreUpdateService

/**
 * The store's in-app update flow: the store's update service tells whether an update is offered, and its
 * install status broadcasts reach [InstallStatusReceiver], which publishes them in [installState].
 */
class StoreUpdateManager(private val context: Context) : UpdateManager {

    private val installState = InstallStateProvider()
    private var completeCallback: (() -> Unit)? = null

    init {
        ContextCompat.registerReceiver(
            context, InstallStatusReceiver(installState),
            IntentFilter(StoreUpdateService.ACTION_INSTALL_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A downloaded flexible update waits for the user to restart (the complete callback asks).
        CoroutineScope(Dispatchers.Main).launch {
            installState.flow.collect { if (it?.code == StoreUpdateService.STATUS_DOWNLOADED) completeCallback?.invoke() }
        }
    }

    override fun checkForUpdate(onDownloaded: () -> Unit) {
        if (installState.flow.value?.code == StoreUpdateService.STATUS_DOWNLOADED) onDownloaded()
    }

    override fun subscribeToInstallState(handler: (InAppUpdateInfo) -> Unit) {
        StoreUpdateService.check(context.packageName)?.let { handler(StoreUpdateInfo(it)) }
    }

    override fun setCompleteCallback(callback: () -> Unit) {
        completeCallback = callback
    }

    override fun startUpdate(info: InAppUpdateInfo, activity: Activity) {
        StoreUpdateService.startUpdate(context, (info as StoreUpdateInfo).offer)
    }

    override fun completeUpdate() {
        StoreUpdateService.completeUpdate(context, context.packageName)
    }

    /** An update that the store offers. */
    class StoreUpdateInfo(val offer: StoreUpdateService.Offer) : InAppUpdateInfo {
        override val isImmediate: Boolean get() = offer.immediate
    }
}
