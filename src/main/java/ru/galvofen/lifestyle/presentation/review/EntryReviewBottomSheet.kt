/*
 * Shows a review prompt with two buttons. The like button opens the app's store page, and the
 * dislike button opens FeedbackReviewBottomSheet; both then dismiss this sheet. Binding the views
 * also writes three values to the WCL_SETTINGS preferences: two counters reset to zero and the
 * current time. The view model is built lazily through EntryReviewViewModelFactory from this
 * fragment and its arguments. The state adapter registers no observers, so view model state
 * changes nothing on this sheet.
 */
package ru.galvofen.lifestyle.presentation.review

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import app.ui.extensions.setDebouncedClickListener
import review.feedback.BaseReviewSheet
import review.feedback.EntryReviewViewModelFactory
import review.feedback.FeedbackReviewState
import ru.galvofen.lifestyle.databinding.BottomSheetEntryReviewBinding
import state.StateHolder
import java.util.Date
import javax.inject.Inject

class EntryReviewBottomSheet : BaseReviewSheet() {

    override val screenTag: String = "EntryReviewBottomSheet"

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ReviewViewModel.Factory

    /**
     * The factory lambda runs only on first access to viewModel, receiving this fragment twice and
     * its arguments bundle, which may be null.
     */
    override val viewModel: ReviewViewModel by viewModels {
        EntryReviewViewModelFactory(this, arguments, this)
    }

    /**
     * Built from an empty list and map, so no state property is observed here.
     */
    override val adapter: StateHolder<FeedbackReviewState> =
        StateHolder<FeedbackReviewState>(ArrayList(), HashMap())

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BottomSheetEntryReviewBinding.inflate(inflater, container, false)

    /**
     * The cast assumes the binding came from inflateBinding above; any other binding type throws
     * ClassCastException.
     */
    override fun ViewBinding.bindViews() {
        with(this as BottomSheetEntryReviewBinding) {
            like.setDebouncedClickListener {
                openStore()
                // Dismissing after startActivity closes the sheet whether the market link or the
                // browser fallback opened.
                dismiss()
            }
            dislike.setDebouncedClickListener {
                // Shown on parentFragmentManager with no tag, so the new sheet is not a child of
                // this one and stays after this sheet is dismissed.
                FeedbackReviewBottomSheet().show(parentFragmentManager, null)
                dismiss()
            }
            // Showing the sheet restarts the review prompt counters
            with(requireContext().getSharedPreferences(
                "WCL_SETTINGS",
                Context.MODE_PRIVATE
            )) { this?.edit()?.putInt("REVIEW_SESSION_COUNTER", 0)?.apply() }
            // Stored as milliseconds since the epoch; apply() saves the edit asynchronously.
            with(requireContext().getSharedPreferences(
                "WCL_SETTINGS",
                Context.MODE_PRIVATE
            )) { this?.edit()?.putLong("REVIEW_LAST_CALL_DATE", Date().time)?.apply() }
            with(requireContext().getSharedPreferences(
                "WCL_SETTINGS",
                Context.MODE_PRIVATE
            )) { this?.edit()?.putInt("REVIEW_TRAIN_GROUP_COUNTER", 0)?.apply() }
        }
    }

    /**
     * Tries the market: scheme first; the fallback runs only when no activity can handle it.
     */
    fun openStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.galvofen.lifestyle")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No store app installed: open the store page in a browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ru.galvofen.lifestyle")
                )
            )
        }
    }
}
