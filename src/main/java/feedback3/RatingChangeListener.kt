package feedback3

import android.widget.RatingBar
import ru.galvofen.lifestyle.presentation.feedback.FeedbackAdapter

class RatingChangeListener(
    private val listener: FeedbackAdapter.FeedbackListener,
    private val owner: FeedbackAdapter.FeedbackViewHolder
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // fromUser is ignored, so changes made in code report too. The rating is truncated, so 3.5
        // becomes 3.
        listener.onFeedbackRated(owner.item, rating.toInt())
    }
}
