/*
 * Runs after the delayed payment success. If a payment dialog holder instance still exists, it
 * marks needReload, shows a long success-styled snackbar over the activity content when the text
 * is non-empty, and dismisses the dialog.
 */
package app.payment

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.resources11.ToastType
import app.resources11.applyToastType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class ReloadSnackbarRunnable(
    private val needReload: Ref.BooleanRef,
    private val snackbarText: CharSequence,
    private val activity: FragmentActivity,
    private val dialog: BottomSheetDialog,
) : Runnable {
    override fun run() {
        // If the instance is null by the time the delay ends, nothing happens: no flag, no
        // snackbar and no dismiss.
        if (WebPaymentDialogHolder.instance != null) {
            needReload.element = true
            if (snackbarText.isNotEmpty()) {
                val snackbar = Snackbar.make(
                    activity.window.decorView.findViewById<View>(android.R.id.content),
                    snackbarText,
                    Snackbar.LENGTH_LONG
                )
                snackbar.applyToastType(ToastType.SUCCESS)
                snackbar.show()
            }
            dialog.dismiss()
        }
    }
}
