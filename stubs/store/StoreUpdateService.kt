// Stand-in for the app store's in-app update service (the store app and its SDK are not on this machine):
// answers "no update" unless an update has been offered (offer(), as a test or the store's console does);
// a started update "downloads" at once and the store reports the install status to the app by broadcast
// (ACTION_INSTALL_STATUS with the extras InstallStatusReceiver reads); completing it installs the version.
package store

import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

object StoreUpdateService {
    const val ACTION_INSTALL_STATUS = "store.action.INSTALL_STATUS"
    const val STATUS_DOWNLOADING = 2
    const val STATUS_INSTALLED = 4
    const val STATUS_DOWNLOADED = 11

    /** An update that the store offers for a package. */
    data class Offer(val packageName: String, val versionCode: Int, val immediate: Boolean, val bytes: Long)

    private val offers = HashMap<String, Offer>()

    /** The versions installed through the store, in order. */
    val installed: MutableList<Offer> = CopyOnWriteArrayList()

    @Synchronized
    fun offer(offer: Offer) {
        offers[offer.packageName] = offer
    }

    /** Withdraws every offer and forgets the installs (the store as on a fresh device). */
    @Synchronized
    fun reset() {
        offers.clear()
        installed.clear()
    }

    /** The update offered for [packageName], or null: no update. */
    @Synchronized
    fun check(packageName: String): Offer? = offers[packageName]

    /** Downloads the offered update; the store reports downloading, then downloaded. */
    fun startUpdate(context: Context, offer: Offer) {
        report(context, offer, STATUS_DOWNLOADING, 0)
        report(context, offer, STATUS_DOWNLOADED, offer.bytes)
    }

    /** Installs the downloaded update of [packageName]; the offer is gone afterwards. */
    fun completeUpdate(context: Context, packageName: String) {
        val offer = synchronized(this) { offers.remove(packageName) } ?: return
        installed += offer
        report(context, offer, STATUS_INSTALLED, offer.bytes)
    }

    private fun report(context: Context, offer: Offer, status: Int, downloaded: Long) {
        context.sendBroadcast(
            Intent(ACTION_INSTALL_STATUS).setPackage(offer.packageName)
                .putExtra("INSTALL_STATUS", status)
                .putExtra("PACKAGE_NAME", offer.packageName)
                .putExtra("BYTES_DOWNLOADED", downloaded)
                .putExtra("TOTAL_BYTES_TO_DOWNLOAD", offer.bytes)
                .putExtra("INSTALL_ERROR_CODE", 0)
        )
    }
}
