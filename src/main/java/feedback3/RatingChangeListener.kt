package feedback3

import android.widget.RatingBar
import ru.galvofen.lifestyle.presentation.feedback.FeedbackAdapter

class RatingChangeListener(
    private val listener: FeedbackAdapter.FeedbackListener,
    private val owner: FeedbackAdapter.FeedbackViewHolder
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Only the user's own changes report, not those made in code. The rating is truncated, so
        // 3.5 becomes 3.
        if (fromUser) listener.onFeedbackRated(owner.item, rating.toInt())
    }
}
