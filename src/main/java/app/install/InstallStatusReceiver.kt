/*
 * Turns an install broadcast into a state update: when the intent has extras, the INSTALL_STATUS
 * integer, or 0 if it is missing, is wrapped as an AppVersion code and written to the provider's
 * flow value. An intent without extras leaves the state unchanged.
 */
package app.install

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.update2.AppVersion
import installstate.InstallStateProvider

class InstallStatusReceiver(
    private val installStateProvider: InstallStateProvider
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val status = extras.getInt(
                "INSTALL_STATUS",
                0
            )
            val packageName = extras.getString("PACKAGE_NAME")
            val downloaded = extras.getLong("BYTES_DOWNLOADED", 0)
            val total = extras.getLong("TOTAL_BYTES_TO_DOWNLOAD", 0)
            val errorCode = extras.getInt("INSTALL_ERROR_CODE", 0)

            // Only the status goes into the new state; for example, a status of 2 produces
            // AppVersion(code = 2).
            val state = AppVersion(code = status)
            installStateProvider.flow.value = state
        }
    }
}
