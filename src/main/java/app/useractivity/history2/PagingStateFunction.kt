/*
 * Puts two method references behind one Function1, chosen by kind; for that kind, the receiver is
 * cast to the matching fragment type, and the name and signature given to FunctionReferenceImpl
 * describe the same method. Kind 0 maps Paging's refresh state to a PageLoadingState stored in the
 * view model. Unless the fragment is suppressed, it then switches the loading, list, empty and
 * error views and sends an analytics event when there is nothing to show. Kind 1 passes window
 * insets to the fragment's dispatchInsets. Both kinds return Unit.
 */
package app.useractivity.history2

import analytics.events.ActivityHistoryByFilterEmptyEvent
import analytics.events.ActivityHistoryEmptyEvent
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.appointment.trainingservices.ViewStateLambda
import app.resources3.StringIds
import app.selfactivity.navigation.SelfActivityActionReference
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.galvofen.lifestyle.core.presentation.paging.PageLoadingState
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import ui.base.BindingBaseFragment

// kind 0: UserActivityHistoryFragment::handlePagingState, kind 1: BindingBaseFragment::onApplyInsets
class PagingStateFunction(val kind: Int, receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    if (kind == 1) BindingBaseFragment::class.java else UserActivityHistoryFragment::class.java,
    if (kind == 1) "onApplyInsets" else "handlePagingState",
    if (kind == 1) "onApplyInsets(Landroidx/core/graphics/Insets;)V" else "handlePagingState(Landroidx/paging/CombinedLoadStates;)V",
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as CombinedLoadStates
                with(receiver as UserActivityHistoryFragment) {
                    val loadState = p1.refresh
                    // Only the refresh state is read, so append and prepend loads do not change
                    // these views; isRefreshing is true once refresh is NotLoading.
                    val isRefreshing = loadState is LoadState.NotLoading
                    val isEmpty = adapter.itemCount <= 0
                    val isEmptyContent = isRefreshing && isEmpty

                    // Example: NotLoading with 0 items gives EMPTY and with 3 items gives CONTENT;
                    // Loading gives LOADING and Error gives ERROR.
                    val loadingState = when (loadState) {
                        is LoadState.NotLoading -> if (isEmpty) PageLoadingState.EMPTY else PageLoadingState.CONTENT
                        LoadState.Loading -> PageLoadingState.LOADING
                        is LoadState.Error -> PageLoadingState.ERROR
                    }
                    // The view model is updated before the isSuppressed check, so its loading
                    // state stays current even when the views are left untouched.
                    viewModel.updateState<UserActivityHistoryState>(ViewStateLambda(4, loadingState))

                    // This leaves only the with block; invoke still reaches its return of Unit.
                    if (isSuppressed) return@with

                    binding.loadingView.isVisible = loadState is LoadState.Loading
                    // The list is shown only after a finished refresh that has items, so it is
                    // hidden while loading, on error and when empty.
                    binding.activityHistoryRecycler.isVisible = isRefreshing && !isEmpty
                    binding.stubEmptyContent.isVisible = isEmptyContent

                    val error = (loadState as? LoadState.Error)?.error
                    binding.stubError.isVisible = error != null
                    error?.let {
                        binding.stubError.showError(StringIds.user_activity_history_error, it)
                        // The retry listener is set again on every error emission and points at
                        // the view model.
                        binding.stubError.setOnRetryClickListener(SelfActivityActionReference(viewModel))
                    }

                    if (isEmptyContent) {
                        // The plain empty event is sent only when no filters are applied and no
                        // date period is selected, otherwise the by-filter event; this runs on
                        // every call where the content is empty.
                        if (!viewModel.getState<UserActivityHistoryState>().hasAppliedFilters() &&
                            viewModel.getState<UserActivityHistoryState>().selectedDatePeriod == null
                        ) {
                            viewModel.analyticsSender.send(ActivityHistoryEmptyEvent)
                        } else {
                            viewModel.analyticsSender.send(ActivityHistoryByFilterEmptyEvent)
                        }
                    }
                }
            }
            else -> {
                // Kind 1 does nothing with the insets except pass them on.
                val p1 = p1 as Insets
                (receiver as BindingBaseFragment).dispatchInsets(p1)
            }
        }
        return Unit
    }
}
