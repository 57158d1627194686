/*
 * Collects negative feedback: it builds selectable reason chips from a remote config JSON string,
 * watches the comment field's length, and sends through SubmitFeedbackAction. Both helpers receive
 * this fragment, and selectedChips is public so code holding the fragment can read it.
 * ReviewViewModel state drives the sheet. When needClose becomes true, a success snackbar is shown
 * on MainActivity and the sheet closes. isLoading toggles the send button's loading display.
 */
package ru.galvofen.lifestyle.presentation.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.resources11.ToastType
import app.resources11.applyStyle
import app.resources3.R
import app.routing.NavigationRouter
import app.ui.extensions.setDebouncedClickListener
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import review.feedback.BaseFeedbackSheet
import review.feedback.CommentLengthWatcher
import review.feedback.FeedbackReviewState
import review.feedback.FeedbackReviewViewModelFactory
import review.feedback.ReasonChipClickListener
import review.feedback.SubmitFeedbackAction
import ru.galvofen.lifestyle.databinding.BottomSheetFeedbackReviewBinding
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.review.data.FeedbackChip
import ru.galvofen.lifestyle.ui.view.ChipData
import state.StateHolder
import javax.inject.Inject

class FeedbackReviewBottomSheet : BaseFeedbackSheet() {

    override val screenTag: String = "FeedbackReviewBottomSheet"

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ReviewViewModel.Factory

    override val viewModel: ReviewViewModel by viewModels {
        FeedbackReviewViewModelFactory(this, arguments, this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BottomSheetFeedbackReviewBinding.inflate(inflater, container, false)

    /**
     * Registers observers for two state properties; changes in other fields of FeedbackReviewState
     * trigger nothing here.
     */
    override val adapter: StateHolder<FeedbackReviewState> =
        StateHolder.Builder<FeedbackReviewState>().apply {
            observe(FeedbackReviewState::needClose) {
                // Only a true value acts; false is ignored, so the sheet stays open.
                if (it) {
                    (activity as? MainActivity)?.let { mainActivity ->
                        val text = getString(R.string.review_snackbar_success)
                        val style = ToastType.SuccessSnackbarStyle
                        // Anchored to the activity's root view rather than the sheet, so the
                        // message stays visible after dismiss().
                        val snackbar = Snackbar.make(mainActivity.binding.root, text, Snackbar.LENGTH_LONG)
                        snackbar.applyStyle(style)
                        snackbar.show()
                    }
                    dismiss()
                }
            }
            observe(FeedbackReviewState::isLoading) {
                // Reads the fragment's current binding and assumes it is the feedback binding when
                // the observer fires.
                with(this@FeedbackReviewBottomSheet.binding as BottomSheetFeedbackReviewBinding) {
                    send.setLoading(it)
                }
            }
        }.build()

    /**
     * Starts empty for each new sheet instance and is not filled anywhere in this class.
     */
    val selectedChips: MutableSet<String> = mutableSetOf()

    override fun ViewBinding.bindViews() {
        with(this as BottomSheetFeedbackReviewBinding) {
            etComment.addTextChangedListener(CommentLengthWatcher(this, this@FeedbackReviewBottomSheet))
            // Expects a JSON object with a "chips" array. If the key is missing, no chips are
            // shown; malformed JSON or a top-level value that is not an object throws.
            val totalChips = Json.parseToJsonElement(viewModel.remoteConfigManager.getReviewFeedbackSettings())
                .jsonObject["chips"]?.jsonArray
            val totalChipsList = mutableListOf<FeedbackChip>()
            totalChips?.forEach {
                totalChipsList.add(
                    FeedbackChip(
                        title = "${it.jsonObject["title"]}".replace("\"", ""),
                        subtitle = "${it.jsonObject["id"]}".replace("\"", ""),
                    )
                )
            }
            val mappedChips: List<ChipData> =
                totalChipsList.map { ChipData.StringData(it.title, it.subtitle, false) }
            // Allows several reasons to be checked at once.
            chips.isSingleSelection = false
            mappedChips.forEachIndexed { i, txt ->
                val chip = LayoutInflater.from(activity).inflate(R.layout.item_feedback_chip, chips, false) as Chip
                // Only StringData is built above, so the ResIdData branch is not reached with this
                // list.
                chip.text = when (txt) {
                    is ChipData.ResIdData -> chip.resources.getString(txt.nameRes)
                    is ChipData.StringData -> txt.name
                }
                chip.isChecked = mappedChips[i].isSelected
                // Each listener gets the chip (passed twice), this fragment, the whole chip list
                // and its own index.
                chip.setOnClickListener(
                    ReasonChipClickListener(
                        chip, this@FeedbackReviewBottomSheet, chip, mappedChips, i
                    )
                )
                chips.addView(chip)
            }
            // The debounced listener guards against repeated taps sending the feedback more than
            // once.
            send.setDebouncedClickListener(
                SubmitFeedbackAction(this, this@FeedbackReviewBottomSheet)
            )
        }
    }

}
