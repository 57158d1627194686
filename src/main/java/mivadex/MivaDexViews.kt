package mivadex

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.extensions.findParentOrActivity
import app.ui.extensions.observeFlow as observeAnyFlow
import com.redmadrobot.extensions.lifecycle.Event
import dialogs2.ErrorDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import ru.galvofen.lifestyle.core.presentation.dialogs.ErrorDialogParams
import ru.galvofen.lifestyle.databinding.FragmentMivaDexBinding
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton

/** The picker's loader: the layout's content shimmer. */
internal val FragmentMivaDexBinding.screenLoader: View get() = contentShimmer

private const val FADE_MILLIS = 200L

/** Shows the view, fading it in, then calls onEnd. */
internal fun View.fadeIn(onEnd: () -> Unit) {
    alpha = 0f
    isVisible = true
    animate().alpha(1f).setDuration(FADE_MILLIS).withEndAction(onEnd)
}

/** Fades the view out and hides it. */
internal fun View.fadeOut() {
    animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { isVisible = false }
}

internal fun PrimaryLoadingButton.showLoading(isLoading: Boolean) = setLoading(isLoading)

internal fun <T> findParentOrActivity(fragment: Fragment, type: Class<T>): T? =
    fragment.findParentOrActivity(type)

/** The dialog's own events from its view model's event bus. */
internal fun Fragment.observeFlow(flow: Flow<Event>, action: suspend (MivaDexEvent) -> Unit) =
    observeAnyFlow(flow.filterIsInstance<MivaDexEvent>(), action)

/**
 * The error screen (ErrorDialogFragment) over the picker, which is its ErrorDialogListener: closing
 * it reloads the clubs. eventName tags the shown dialog.
 */
internal fun MivaDexDialog.showError(title: String, message: String?, eventName: String) {
    ErrorDialogFragment().apply {
        arguments = bundleOf(ErrorDialogFragment.KEY_PARAMS to ErrorDialogParams(title = title, message = message))
    }.show(childFragmentManager, eventName)
}
