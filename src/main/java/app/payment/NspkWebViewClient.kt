/*
 * Drives the web payment bottom sheet. When a page finishes, the client swaps the loading view for
 * the WebView. A finished URL containing "success" hides the page again and, after 2500 ms, runs
 * ReloadSnackbarRunnable to flag a reload, show the snackbar and close the dialog. Link
 * interception applies only when the client's own url points at the checked payment host.
 */
package app.payment

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import databinding.WebPaymentBinding

class NspkWebViewClient(
    private val viewHolderRef: Ref.ObjectRef<WebPaymentBinding>,
    private val needReload: Ref.BooleanRef,
    private val snackbarText: CharSequence,
    private val activity: FragmentActivity,
    private val dialog: BottomSheetDialog,
    private val url: String,
    private val onBankLink: (Uri, String) -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        viewHolderRef.element.apply {
            // This runs for every page; on success the block below switches back to the spinner,
            // so the order of the two blocks matters.
            loadingView.isGone = true
            webView.isVisible = true
        }
        if (url != null && url.contains("success")) {
            viewHolderRef.element.apply {
                loadingView.isVisible = true
                webView.isInvisible = true
            }
            Handler(Looper.getMainLooper()).postDelayed(
                ReloadSnackbarRunnable(
                    needReload,
                    snackbarText,
                    activity,
                    dialog
                ), 2500
            )
        }
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        // The check reads the constructor url, not the requested one, so a client built for any
        // other page never intercepts links.
        if (url.contains("nspk.ru")) {
            // Links with a "bank" scheme or leading outside nspk.ru are handed over
            val isExternalLink = uri.scheme?.startsWith("bank") == true ||
                    uri.host?.contains("nspk.ru") != true
            // A URI with no host also counts as external, because a null host makes the comparison
            // not true.
            if (isExternalLink) {
                // needReload is cleared before dismissing, undoing the true that the success
                // runnable may have set.
                needReload.element = false
                dialog.dismiss()
                onBankLink(uri, url)
                return true
            }
            return false
        } else {
            return false
        }
    }
}
