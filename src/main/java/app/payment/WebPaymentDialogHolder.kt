/*
 * Shows one web payment page in a near-full-height bottom sheet dialog, and uses the companion
 * instance so that only one such dialog exists at a time. The launcher sets instance and registers
 * an activity lifecycle observer that clears it on destroy. It then builds the binding and
 * WebView, and wires up a NspkWebViewClient and a WebPaymentDismissListener that share the same
 * reload flag. Dismissing the dialog reports that flag to the caller and clears instance, which
 * lets the next call open a new dialog.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.R
import databinding.WebPaymentBinding
import kotlin.jvm.internal.Ref

class WebPaymentDialogHolder {
    
    companion object {
        /**
         * Non-null while a payment dialog exists. It is set by the launcher and cleared by
         * WebPaymentDismissListener or when the launching activity is destroyed.
         */
        var instance: WebPaymentDialogHolder? = null
    }
    
    object WebPaymentDialogLauncher {
        fun showWebPaymentDialog(
            activity: FragmentActivity,
            url: String,
            startActivityByUrl: (Uri, String) -> Unit,
            onWebPaymentDialogDismissed: (Boolean) -> Unit,
            snackbarText: CharSequence,
        ) {
            // While a dialog is held, a further call returns without doing anything; the request
            // is not queued.
            if (WebPaymentDialogHolder.instance == null) {
                val holder = WebPaymentDialogHolder()
                WebPaymentDialogHolder.instance = holder
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            // The identity check keeps a destroyed activity from clearing a holder
                            // that was created later.
                            if (WebPaymentDialogHolder.instance === holder) {
                                WebPaymentDialogHolder.instance = null
                            }
                        }
                    }
                })

                // The Ref wrappers let the web view client and the dismiss listener share one
                // mutable value: the flag read at dismiss is the same object handed to the client.
                val needReload = Ref.BooleanRef()
                val dialog = BottomSheetDialog(activity, R.style.WebDialogStyle)
                dialog.setDismissWithAnimation(true)
                val bottomSheetDialogWebPaymentBinding = Ref.ObjectRef<WebPaymentBinding>()

                bottomSheetDialogWebPaymentBinding.element = WebPaymentBinding.inflate(
                    LayoutInflater.from(activity),
                    activity.findViewById<ViewGroup>(android.R.id.content),
                    false
                )
                
                val displayMetrics = activity.resources.displayMetrics
                // Example: a display 2400 px tall gives 2350 px, used as both the container's
                // minimum height and the sheet's peek height.
                val maxHeight = displayMetrics.heightPixels - 50
                
                bottomSheetDialogWebPaymentBinding.element.container.setMinHeight(maxHeight)
                dialog.behavior.peekHeight = maxHeight
                
                // The close button dismisses the dialog.
                bottomSheetDialogWebPaymentBinding.element.closeButton.setOnClickListener { dialog.dismiss() }
                
                bottomSheetDialogWebPaymentBinding.element.webView.settings.setJavaScriptEnabled(true)
                bottomSheetDialogWebPaymentBinding.element.webView.setVerticalScrollBarEnabled(true)
                bottomSheetDialogWebPaymentBinding.element.webView.setWebViewClient(
                    NspkWebViewClient(
                        viewHolderRef = bottomSheetDialogWebPaymentBinding,
                        needReload = needReload,
                        snackbarText = snackbarText,
                        activity = activity,
                        dialog = dialog,
                        url = url,
                        onBankLink = startActivityByUrl,
                    )
                )
                bottomSheetDialogWebPaymentBinding.element.webView.loadUrl(url)
                
                dialog.setOnDismissListener(
                    WebPaymentDismissListener(
                        dismissCallback = onWebPaymentDialogDismissed,
                        needReload = needReload,
                    )
                )
                dialog.setContentView(bottomSheetDialogWebPaymentBinding.element.root)
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded
                // rather than at its peek height.
                dialog.behavior.state = 3
                dialog.show()
            }
        }
    }
}
