/*
 * Shows a list of feedback entries in a RecyclerView, with an image, visit name and date, trainer
 * name, star rating and tip button in each row. One listener is passed to every holder. bind
 * copies a FeedbackDataUi into the row and stores it in item. The rating and tip callbacks set up
 * in init later pass that item back. So bind must run on a holder before any of its callbacks
 * fire, and RecyclerView does this before a row is shown.
 */
package ru.galvofen.lifestyle.presentation.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feedback.FeedbackDataUi
import app.resources3.R
import app.ui.transforms.AlignedCropTransform
import app.ui.extensions.loadImageWithDefaultTransform
import java.time.LocalDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.databinding.ItemFeedbackBinding

class FeedbackAdapter(
    private val listener: FeedbackListener,
) : ListAdapter<FeedbackDataUi, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<FeedbackDataUi>() {

    override fun areItemsTheSame(oldItem: FeedbackDataUi, newItem: FeedbackDataUi): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FeedbackDataUi, newItem: FeedbackDataUi): Boolean {
        return oldItem.id == newItem.id
    }
}) {

    interface FeedbackListener {
        fun onFeedbackRated(feedback: FeedbackDataUi, rate: Int)
        fun onTipRequested(feedback: FeedbackDataUi)
    }

    class FeedbackViewHolder(
        private val binding: ItemFeedbackBinding,
        listener: FeedbackListener,
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from resources on first use, then reused as both the width and the height of the
         * image crop.
         */
        private val avatarSize by lazy { binding.root.resources.getDimensionPixelSize(R.dimen.feedback_avatar_size) }
        /**
         * Set by bind. The listeners registered in init read it when an event happens, so they
         * report the item the row shows at that moment, not the one it had when it was created.
         */
        lateinit var item: FeedbackDataUi

        init {
            // The fromUser check stops the rating that bind sets in code from being reported back
            // to the listener as a user rating.
            binding.ratingView.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) listener.onFeedbackRated(item, rating.toInt())
            }

            binding.leaveTipButton.setOnClickListener {
                listener.onTipRequested(item)
            }
        }

        fun bind(feedback: FeedbackDataUi) {
            item = feedback
            val visit = feedback.visit
            val trainer = feedback.trainer

            // A feedback without a visit shows no visit name or date.
            // The trainer image is preferred over the visit image. The error placeholder depends
            // on whether a trainer exists.
            binding.feedbackImg.loadImageWithDefaultTransform(
                trainer?.image ?: visit?.image,
                placeholderResId = if (trainer == null) R.drawable.ic_empty_item else R.drawable.ic_empty_trainer_square,
                transformation = AlignedCropTransform(avatarSize, avatarSize, AlignedCropTransform.ImageAlignment.TOP),
            )

            binding.nameText.text = visit?.name

            val dateFormatter = DateTimeFormattingUtils.createFormatter(
                DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN,
                utc = true
            )
            // LocalDateTime.parse expects ISO local date-time text, so a visit whose dateTime has
            // another form throws here. When there is no visit, the date text is set to null.
            val date = visit?.let { LocalDateTime.parse(it.dateTime).format(dateFormatter) }
            binding.dateText.text = date

            binding.trainerNameText.isVisible = trainer != null
            // When there is no trainer, the name is built from two empty strings, but the line
            // above has already hidden the view.
            binding.trainerNameText.text = binding.root.resources.getString(
                R.string.common_full_name,
                trainer?.lastname.orEmpty(),
                trainer?.firstname.orEmpty()
            )

            binding.ratingView.rating = feedback.rating.toFloat()

            // Comparing with true hides the button when there is no trainer and also when
            // canLeaveTip is false.
            binding.leaveTipButton.isVisible = trainer?.canLeaveTip == true
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFeedbackBinding.inflate(inflater, parent, false)
        return FeedbackViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeedbackViewHolder).bind(getItem(position))
    }
}
