package review.feedback

import ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet
import ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet

/**
 * What the activity's component does for the review sheets (MainComponent's inject(sheet) members).
 */
interface ReviewSheetInjector {
    fun inject(sheet: EntryReviewBottomSheet)

    fun inject(sheet: FeedbackReviewBottomSheet)
}
