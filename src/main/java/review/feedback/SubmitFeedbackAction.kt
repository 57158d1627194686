/*
 * Builds the feedback payload from the sheet's selected reasons and its comment, marks the view
 * model as loading, then sends the payload in a coroutine on the view model's scope.
 */
package review.feedback

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.galvofen.lifestyle.databinding.BottomSheetFeedbackReviewBinding
import ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet

internal class SubmitFeedbackAction(
    private val binding: BottomSheetFeedbackReviewBinding,
    private val sheet: FeedbackReviewBottomSheet,
) : () -> Unit {
    override fun invoke() {
        // With chips such as Slow and Bugs selected this gives a JSON array of those texts; with
        // none it stays null and is sent as an empty string.
        val reasons: String? = if (sheet.selectedChips.isEmpty()) {
            null
        } else {
            Json.encodeToString<Set<String>>(sheet.selectedChips)
        }
        sheet.viewModel.run {
            // An empty comment is sent as a single dash instead.
            val comment = binding.etComment.text.toString().ifEmpty { "-" }
            updateState { copy(isLoading = true) }

            viewModelScope.launch {
                FeedbackReviewSend(this@run, comment, reasons.orEmpty()).send()
            }
        }
    }
}
