package app.shared.stateful

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.ui.view.EmptyContentView

/**
 * Shows the tab's list, or its empty view when the (filtered) list has no sets; neither while
 * loading or after an error.
 */
fun ZalbeDorForPurchaseTabViewModel.updateEmptyState(
    isLoading: Boolean,
    zalbeDorIsEmpty: Boolean,
    isError: Boolean,
    emptyContentView: EmptyContentView,
    recyclerView: RecyclerView,
) {
    emptyContentView.isVisible = !isLoading && !isError && zalbeDorIsEmpty
    recyclerView.isVisible = !isLoading && !isError && !zalbeDorIsEmpty
}
