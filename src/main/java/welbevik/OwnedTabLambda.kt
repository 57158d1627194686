/*
 * Packs three callbacks into one Function1: a tab-state filter reducer, a WebView back handler and
 * a main-activity state reducer; first and second are cast per case, so a mismatched pairing
 * throws ClassCastException.
 */
package welbevik

import app.binding4.FragmentWebViewBinding
import androidx.navigation.fragment.NavHostFragment
import app.main.MainActivityState
import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment
import ru.galvofen.lifestyle.presentation.main.MainViewModel
import ui.base.AppWindowState
import kotlin.jvm.internal.Lambda

// Shared lambda body; [case] selects which of the captured behaviours runs.
class OwnedTabLambda(private val case: Int, private val first: Any, private val second: Any) :
    Function1<Any?, Any?>, Lambda<Any?>(1) {
    override fun invoke(arg: Any?): Any? {
        return when(case) {
            0 -> {
                val state = arg as WelbeVikTabState
                val source = this.first as WelbeVikTabState
                val s = source.zalbeDor
                val selectedIds = second as List<*>
                // The full list comes from the incoming state; the filtered list is source's full
                // list limited to uids in second.
                WelbeVikTabState(state.zalbeDor, s.filter { selectedIds.contains(it.uid) })
            }
            1 -> {
                val binding = first as FragmentWebViewBinding
                // WebView history goes first; the fragment's back stack pops only when that
                // history is empty.
                if (binding.webView.canGoBack()) binding.webView.goBack() else NavHostFragment.findNavController(second as WebViewFragment).popBackStack()
                Unit
            }
            else -> {
                val state = arg as MainActivityState
                val windowState = this.first as AppWindowState
                // lastFragmentScreenState follows the new window state only for app fragments,
                // else keeps the view model's current value.
                state.copy(
                    appWindowState = windowState,
                    lastFragmentScreenState = if (windowState.isAppFragment) windowState else (second as MainViewModel).getState().lastFragmentScreenState
                )
            }
        }
    }
}
