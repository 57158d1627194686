/*
 * Watches the feedback comment field and warns when the text reaches the length limit, by hiding
 * the keyboard and showing an error snackbar.
 */
package review.feedback

import android.text.Editable
import android.text.TextWatcher
import app.resources11.ToastType
import app.resources3.StringIds
import dialogs2.BaseBottomSheetDialog
import ru.galvofen.lifestyle.databinding.BottomSheetFeedbackReviewBinding
import ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet
import phone.hideKeyboard

internal class CommentLengthWatcher(
    private val binding: BottomSheetFeedbackReviewBinding,
    private val sheet: FeedbackReviewBottomSheet,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires only when the length is exactly 1000, so every edit that lands on 1000 repeats the
        // warning, while a paste jumping from below to above 1000 shows none.
        if (s?.length == 1000) {
            val view = binding.etComment
            view.hideKeyboard()
            val message = sheet.getString(
                StringIds.review_snackbar_error_length_limit
            )

            with(BaseBottomSheetDialog) {
                sheet.showSnackbar(message, ToastType.ErrorSnackbarStyle)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
