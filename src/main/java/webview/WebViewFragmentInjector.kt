package webview

import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment

/**
 * Implemented by the fragment component; BaseWebViewFragment casts it to this to inject the web view
 * screen.
 */
interface WebViewFragmentInjector {
    fun inject(fragment: WebViewFragment)
}
