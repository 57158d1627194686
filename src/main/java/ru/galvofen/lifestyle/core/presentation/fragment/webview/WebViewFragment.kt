/*
 * Shows a URL from navigation arguments in a WebView, with the toolbar, back arrow and close
 * button set from the same arguments. setupViews chooses a URL filter from the starting URL's
 * host. If isNspkHost matches, BankLinkHandler passes bank-scheme and off-host links to external
 * apps. Otherwise UrlRouter opens those hosts in a separate screen, leaves after payment result
 * pages and passes deep links to DeeplinkHandler. Every load first checks for a cellular, Wi-Fi or
 * Ethernet transport and shows a retryable error view when none is found.
 */
package ru.galvofen.lifestyle.core.presentation.fragment.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.binding4.FragmentWebViewBinding
import deeplink.DeeplinkHandler
import app.device.DeviceConfig
import app.error.IoFailureException
import javax.inject.Inject
import app.ui.extensions.findNavHostChild
import app.resources11.StringResourceIds
import app.resources11.ToastType
import app.resources11.ViewIds
import timber.log.Timber
import webview.BaseWebViewFragment
import app.webview.UrlFilter
import app.webview.UrlWebViewClient
import app.webview.WebViewFragmentArgs

    @AndroidEntryPoint
    class WebViewFragment : BaseWebViewFragment<FragmentWebViewBinding>() {

        /**
         * Used only by UrlRouter, for links that the app can route itself.
         */
        @Inject
        lateinit var deeplinkHandler: DeeplinkHandler

        /**
         * Only isTestMode is read, to decide whether webUrl gets a test query parameter.
         */
        @Inject
        lateinit var deviceConfig: DeviceConfig

        private val viewArgs: WebViewFragmentArgs by navArgs()

        /**
         * Recomputed from viewArgs.url on every read. In test mode, a URL that contains the
         * checked host but no "test" substring anywhere gets test=true appended, so "?a=1" becomes
         * "?a=1&test=true". A URL with "test" anywhere, even in its path, is left unchanged.
         */
        private val webUrl: String
            get() {
                val url = viewArgs.url
                return if (deviceConfig.isTestMode && url.contains("online.fitclub.example") && !url.contains(
                        "test"
                    )
                ) {
                    url.toUri().buildUpon().appendQueryParameter("test", "true").toString()
                } else {
                    url
                }
            }

        override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentWebViewBinding.inflate(layoutInflater, container, false)

        /**
         * Hides the bottom bar, sets up the toolbar controls, picks the URL filter, configures the
         * WebView and starts the first load. It then registers back handling.
         */
        override fun setupViews(viewBinding: FragmentWebViewBinding): Unit = with(viewBinding) {
            findNavHostChild()?.setBottomBarVisible(false)
            with(viewArgs) {
                // The toolbar is shown when there is a title or isToolbar is set. With isToolbar
                // and no title, the title text is set from a null or empty value.
                if (titleText.isNullOrEmpty().not() || isToolbar) {
                    viewBinding.titleText.setText(titleText)
                    toolbar.isVisible = true
                } else {
                    toolbar.isVisible = false
                }
                backIcon.setOnClickListener { findNavController().navigateUp() }
                // Exactly one of the back arrow and the close button is visible, chosen by
                // isCloseButton. The back arrow navigates up at once. The close button goes
                // through the back dispatcher, so it reaches the callback below and unwinds web
                // history first.
                backIcon.isVisible = !isCloseButton
                close.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
                close.isVisible = isCloseButton
            }

            val url = webUrl
            Timber.tag("WebView")
            Timber.d("Open url in web view: $url")

            val urlFilter: UrlFilter
            // The filter is chosen once, from the starting URL. Pages reached later inside the
            // WebView keep the same filter.
            if (isNspkHost(url.toUri().host)) {
                urlFilter = BankLinkHandler()
            } else {
                urlFilter = UrlRouter()
            }

            with(webView) {
                webViewClient = UrlWebViewClient(
                    urlFilter,
                    url,
                    this@WebViewFragment,
                )
                settings.apply {
                    // File access is off, JavaScript and DOM storage are on, and zoom controls
                    // follow isZoomAvailable.
                    allowFileAccess = false
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    builtInZoomControls = viewArgs.isZoomAvailable
                    domStorageEnabled = true
                }
            }

            // Retry runs the same transport check, so the error view stays until a transport is
            // present.
            errorView.setRetryListener { loadUrlOrShowError() }
            loadUrlOrShowError()

            // Registering with the view lifecycle owner ties this callback to the view's lifecycle. Web
            // history is unwound before leaving the screen.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (webView.canGoBack()) webView.goBack() else findNavController().navigateUp()
            }
        }

        /**
         * Matches the exact host or any subdomain, ignoring case. A null host gives false. A
         * longer name that shares only the suffix, without the leading dot, does not match.
         */
        private fun isNspkHost(host: String?): Boolean =
            host != null && (host.equals("nspk.ru", ignoreCase = true) ||
                    host.endsWith(".nspk.ru", ignoreCase = true))

        /**
         * Only checks that the active network reports a cellular, Wi-Fi or Ethernet transport, not
         * that it actually reaches the internet. With no active network the capabilities are null,
         * which counts as no access. Each retry reloads webUrl, so the test-mode rule is applied
         * again.
         */
        private fun loadUrlOrShowError() = binding.run {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val currentNetwork = connectivityManager.activeNetwork
            val connectivityStatus = connectivityManager.getNetworkCapabilities(currentNetwork)
            val hasInternetAccess = connectivityStatus?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
            if (hasInternetAccess) {
                errorView.isVisible = false
                webView.loadUrl(webUrl)
            } else {
                // The error view shows a generic title together with an IoFailureException built
                // from two nulls.
                errorView.showError(StringResourceIds.error_dialog_common_title, IoFailureException(null, null))
                errorView.isVisible = true
            }
        }

        /**
         * Returns true when the app takes over the link and false when the WebView should keep it.
         */
        inner class UrlRouter : UrlFilter {
            override fun accept(url: Uri): Boolean {
                var isHandleByApplication = false
                val host = url.host

                if (isNspkHost(host)) {
                    // The matching link opens in its own screen with an empty title and with zoom,
                    // close button and toolbar all off.
                    findNavController().navigate(
                        ViewIds.toNspkWebViewFragment,
                        bundleOf(
                            "url" to url.toString(),
                            "titleText" to "",
                            "isZoomAvailable" to false,
                            "isCloseButton" to false,
                            "isToolbar" to false
                        )
                    )
                    isHandleByApplication = true
                } else {
                    when {
                        // Payment result pages return false. After 3000 ms the screen navigates
                        // up, but only once the view is resumed. The coroutine runs in the view's
                        // lifecycle scope, so it is cancelled if the view is destroyed first.
                        url.toString().contains("https://solutions.fitclub.example/banking/success.html") ||
                                url.toString().contains("https://solutions.fitclub.example/banking/fail.html") -> {
                            val owner = viewLifecycleOwner
                            owner.lifecycleScope.launch {
                                delay(3000)
                                owner.whenResumed { findNavController().navigateUp() }
                            }
                        }
                        else -> {
                            // Links that DeeplinkHandler accepts are handed to it, and an error
                            // snackbar appears if it reports a failure. Any other link returns
                            // false.
                            if (deeplinkHandler.canHandle(url)) {
                                deeplinkHandler.handle(url) {
                                    showSnackbar(
                                        text = getString(StringResourceIds.common_something_went_wrong),
                                        style = ToastType.ErrorSnackbarStyle,
                                        marginBottom = 14
                                    )
                                }
                                isHandleByApplication = true
                            }
                        }
                    }
                }
                return isHandleByApplication
            }
        }

        inner class BankLinkHandler : UrlFilter {
            override fun accept(url: Uri): Boolean {
                // Returns true for bank-scheme links and for hosts that isNspkHost rejects. The
                // return value stays true even when launching an external app fails.
                val isNspk = isNspkHost(url.host)
                // Only plain nspk.ru pages stay in the web view; bank schemes and other links go to an external app
                val isHandleByApplication = url.scheme?.startsWith("bank") == true || !isNspk
                if (isHandleByApplication) {
                    try {
                        // A successful launch also leaves this screen. If an exception is thrown,
                        // the screen stays open and a snackbar appears instead.
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                        findNavController().navigateUp()
                    } catch (e: ActivityNotFoundException) {
                        Timber.w(e)
                        // No activity for the intent gets the "can't open app" text. Any other
                        // exception gets the generic error text. Because context is read with ?.,
                        // a detached fragment shows no snackbar.
                        context?.getString(StringResourceIds.common_cant_open_app)?.also {
                            showSnackbar(
                                text = it,
                                style = ToastType.ErrorSnackbarStyle,
                                marginBottom = 14
                            )
                        }
                    } catch (e: Exception) {
                        Timber.w(e)
                        context?.getString(StringResourceIds.common_something_went_wrong)?.also {
                            showSnackbar(
                                text = it,
                                style = ToastType.ErrorSnackbarStyle,
                                marginBottom = 14
                            )
                        }
                    }

                }
                return isHandleByApplication
            }
        }
    }
