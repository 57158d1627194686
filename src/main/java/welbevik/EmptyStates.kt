package welbevik

import android.view.View
import androidx.core.view.isVisible
import ui.base.StatefulViewModel

/**
 * Shows one of the page's views for its load state: nothing while loading, the error view (its
 * click retries) on an error, the empty view (after emptyBuilder has filled it) when there is no
 * content, else the content.
 */
fun StatefulViewModel<*>.updateEmptyState(
    loading: Boolean,
    empty: Boolean,
    error: Boolean,
    emptyViewGroup: View,
    errorViewGroup: View?,
    contentView: View,
    onRetryAction: (() -> Unit)?,
    emptyBuilder: ((View) -> Unit)?
) {
    val showError = !loading && error
    val showEmpty = !loading && !error && empty
    errorViewGroup?.isVisible = showError
    errorViewGroup?.setOnClickListener(onRetryAction?.let { retry -> View.OnClickListener { retry() } })
    emptyViewGroup.isVisible = showEmpty
    if (showEmpty) emptyBuilder?.invoke(emptyViewGroup)
    contentView.isVisible = !loading && !error && !empty
}
