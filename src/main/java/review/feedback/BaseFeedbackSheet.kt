package review.feedback

import ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet

/**
 * The Hilt base of the feedback form that a dislike opens; as BaseReviewSheet, injected as itself.
 */
abstract class BaseFeedbackSheet : BaseReviewSheet() {
    override fun injectInto(injector: ReviewSheetInjector) = injector.inject(this as FeedbackReviewBottomSheet)
}
