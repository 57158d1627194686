/*
 * Passes every navigation the WebView attempts through the given UrlFilter, and when an HTTP error
 * arrives for the exact starting url it shows the fragment's error view. HTTP errors on any other
 * request leave the page as it is.
 */
package app.webview

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.error.RequestException
import app.resources11.StringResourceIds
import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment

/**
 * Клиент для [WebView] для проверки корректности url после редиректа.
 */
class UrlWebViewClient(
    private val urlFilter: UrlFilter,
    private val url: String,
    private val fragment: WebViewFragment
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no request or no url, false lets the WebView load it itself; otherwise the filter's
        // answer decides.
        return urlFilter.accept(request?.url ?: return false)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Only an exact string match counts; a null request becomes the text "null" here.
        if (request?.url.toString() == url) {
            fragment.binding.errorView.apply {
                showError(
                    title = StringResourceIds.error_dialog_common_title,
                    error = RequestException()
                )
                visibility = View.VISIBLE
            }
        }
        // The base handler still runs after the error view is shown.
        return super.onReceivedHttpError(view, request, errorResponse)
    }

}
