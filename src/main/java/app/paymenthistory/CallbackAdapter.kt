/*
 * Reacts to the list's refresh load state: an error goes to the view model's showError, the
 * shimmer shows only while loading, and an empty view appears once loading finishes with no items.
 */
package app.paymenthistory

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragment

fun PaymentHistoryFragment.handlePaymentHistoryState(loadStates: CombinedLoadStates) {
        val loadState = loadStates.refresh
        if (loadState is LoadState.Error) {
            getViewModel().showError(loadState.error, null)
        }

        // Only the refresh state counts, so append or prepend loads never toggle the empty view;
        // "PaymentHistoryEmpty" is sent each time this holds.
        val showEmptyView = loadState is LoadState.NotLoading && adapter.itemCount < 1

        if (showEmptyView) {
            analyticsSender.navigate("PaymentHistoryEmpty")
        }

        binding.contentShimmer.isVisible = loadState is LoadState.Loading
        binding.emptyView.isVisible = showEmptyView
    }
