package mivadex

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.extensions.observeFlow as observeAnyFlow
import com.redmadrobot.extensions.lifecycle.Event
import dialogs2.ErrorDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import ru.galvofen.lifestyle.core.presentation.dialogs.ErrorDialogParams
import ru.galvofen.lifestyle.databinding.FragmentMivaDexBinding

/** The picker's loader: the layout's content shimmer. */
internal val FragmentMivaDexBinding.screenLoader: View get() = contentShimmer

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
