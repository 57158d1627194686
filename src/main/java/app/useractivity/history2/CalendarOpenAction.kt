/*
 * Runs one of two unrelated UI actions, chosen by kind, and casts owner and target to the types
 * that branch needs. Kind 0 adds the loaded history items to the view model's objectives,
 * refreshes and shows the calendar, darkens the status bar and, only when no date period is
 * selected, scrolls to the fragment's selected month. Any other kind syncs a story's progress bar
 * with its player and, when the adapter's current player passes isCurrentPlayer, releases it and
 * shows a video loading error with a retry.
 */
package app.useractivity.history2

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.mapping.toArrayList
import app.resources10.StringResources
import app.resources3.Colors
import booking.state.BookingServiceEntryComparator
import player.PlayerRetryAction
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import app.stories2.StoriesAdapter
import stories.ItemStoryDetailsBinding
import useractivity.UserActivityHistoryItem

// kind 0: opens the history calendar, otherwise: updates the story player state
class CalendarOpenAction(val kind: Int, val owner: Any, val target: Any) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                with(owner as UserActivityHistoryFragment) {
                    val objectives = viewModel.objectives
                    // Only self and club activity items from the adapter's current snapshot are
                    // kept, sorted with BookingServiceEntryComparator(1); addAll adds them to
                    // whatever objectives already holds, and nothing here clears it first.
                    objectives.addAll(
                        adapter.snapshot().items.filter {
                                (it is UserActivityHistoryItem.SelfActivityItem) || (it is UserActivityHistoryItem.ClubActivityItem)
                            }.toArrayList()
                            .sortedWith(BookingServiceEntryComparator(1))
                    )

                    (target as FragmentUserActivityHistoryBinding).calendarView.refresh()
                    target.calendarLayout.isVisible = true
                    requireActivity().window?.apply {
                        statusBarColor = ContextCompat.getColor(requireContext(), Colors.black30)
                    }
                    val state = viewModel.getState<UserActivityHistoryState>()
                    // When a period is already selected the calendar is not scrolled here;
                    // otherwise it jumps to selectedMonth.
                    if (state.selectedDatePeriod == null) {
                        target.calendarView.scrollToMonth(selectedMonth)
                    }
                }
            }
            else -> {
                val p1 = owner as ItemStoryDetailsBinding
                val p2 = target as StoriesAdapter
                // The progress bar is visible exactly while the adapter reports the player as
                // playing.
                p1.progressBar.isVisible = p2.isPlayerPlaying()
                // takeIf lets the release and the error run only for a non-null currentPlayer that
                // passes isCurrentPlayer; inside apply, this is that player, and it is passed to
                // the retry action.
                p2.currentPlayer?.takeIf(p2::isCurrentPlayer)?.apply {
                    p2.releasePlayer()
                    viewHolder.showError(StringResources.error_video_loading, PlayerRetryAction(1, p2, this))
                }
            }
        }
    }
}
