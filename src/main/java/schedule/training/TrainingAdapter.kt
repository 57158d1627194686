/*
 * Renders trainings as cards. For each item, one enrollment type is computed during bind, and that
 * type decides which buttons, loading view, place count and status text appear. Because holders
 * are reused, each bind sets the listeners, visibility and texts again for the current item. A
 * card click goes to TrainingListener.onTrainingClick, and an enroll button click goes through
 * TrainingClickListener. DiffUtil matches rows by trainingId and compares their contents with
 * equals.
 */
package schedule.training

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding3.ViewTrainingBinding
import logging.Logger
import app.resources7.DrawableIds
import app.resources7.StringResourceIds
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.helpers.ColorDotsFactory
import bitmaps.CenterCropTransform
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.presentation.common.model.EnrollmentType
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentStatus
import ru.galvofen.lifestyle.features.schedule.models.TrainingStatus

class TrainingAdapter(
    private val listener: TrainingListener
) : ListAdapter<TrainingUi, TrainingViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = ViewTrainingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        holder.let {
            val item = getItem(position)

            val isEnrollmentInProgress = item.isEnrollmentInProgress
            val availablePlaces = item.availablePlaces
            val hasClubAccess = item.club.hasAccess

            // The first matching branch wins, so the order sets the priority: an enrollment in
            // progress overrides everything, missing club access overrides the training status,
            // and a started or ended training overrides enrollment. Any nonzero count, including a
            // negative one, counts as having places. For example, canEnroll false with zero places
            // matches no branch and gives WITHOUT_TYPE.
            val enrollmentType = when {
                isEnrollmentInProgress -> EnrollmentType.IN_PROGRESS
                hasClubAccess.not() -> EnrollmentType.NO_ACCESS
                item.status == TrainingStatus.STARTED -> EnrollmentType.TRAINING_STARTED
                item.status == TrainingStatus.ENDED -> EnrollmentType.TRAINING_ENDED
                item.enrolled -> EnrollmentType.ENROLLED
                item.canEnroll && availablePlaces != 0 -> EnrollmentType.CAN_ENROLL
                item.canEnroll && availablePlaces == 0 -> EnrollmentType.NO_PLACES
                item.canEnroll.not() && availablePlaces != 0 -> EnrollmentType.ENROLLMENT_NOT_STARTED
                else -> EnrollmentType.WITHOUT_TYPE
            }


            with(it.binding) {
                // Listeners are replaced on every bind because the holder may have shown a
                // different item before.
                root.setOnClickListener {
                    holder.listener.onTrainingClick(item)
                }
                // Here it is still the holder from let, and the button listener keeps the type
                // computed above.
                trainingEnrollmentButton.setOnClickListener(TrainingClickListener(enrollmentType, it, item))

                //region Label
                val colors = item.objectives.mapNotNull {
                    try {
                        Color.parseColor(it.color)
                    } catch (e: Exception) {
                        Logger.log("Error parsing color ${it.color}, $e")
                        null
                    }
                }

                val colorDots = ColorDotsFactory.createDotsDrawable(ArrayList(colors), root.resources)
                val spannableString = SpannableStringBuilder()
                // If a dot drawable is returned, the image span covers the first space and the
                // second space separates the dots from the name. If no drawable is returned, only
                // the name is shown.
                colorDots?.let { drawable ->
                    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    val start = spannableString.length
                    spannableString.append(" ")
                    spannableString.setSpan(imageSpan, start, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.append(" ")
                }
                spannableString.append(item.name)

                trainingNameText.text = SpannedString(spannableString)
                //endregion

                //region Image
                trainingImage.loadImageWithDefaultTransform(
                    imageUrl = item.photo,
                    placeholderResId = DrawableIds.ic_empty_group_training,
                    transformation = CenterCropTransform(0)
                )
                //endregion

                //region Time
                val startTime = item.startDate?.format(it.timeFormatter).orEmpty()
                val endTime = item.endDate?.format(it.timeFormatter).orEmpty()
                trainingTimeText.text = "$startTime - $endTime"
                //endregion

                //region Place
                val clubName = item.club.name
                // If both trainer names are blank, this is a single space, which isNotBlank treats
                // as absent.
                val trainerName = "${item.trainer.lastName} ${item.trainer.firstName}"
                val roomName = item.roomName
                // The comma resource is added only between non-blank parts. For example, club "A",
                // a blank room and trainer "B C" give "A", then the separator, then "B C".
                val clubWithRoomAndTrainer = buildString {
                    if (clubName.isNotBlank()) {
                        append(clubName)
                    }
                    if (roomName.isNotBlank()) {
                        if (clubName.isNotBlank()) append(root.resources.getString(StringResourceIds.common_comma_with_space))
                        append(roomName)
                    }
                    if (trainerName.isNotBlank()) {
                        if (roomName.isNotBlank() || clubName.isNotBlank()) append(root.resources.getString(StringResourceIds.common_comma_with_space))
                        append(trainerName)
                    }
                }
                // If every part is blank, the line is hidden instead of leaving an empty gap.
                placeWithTrainerNameText.visibility = if (clubWithRoomAndTrainer.isNotBlank()) View.VISIBLE else View.GONE
                placeWithTrainerNameText.text = clubWithRoomAndTrainer
                //endregion

                trainingEnrollmentButton.visibility = if (enrollmentType == EnrollmentType.CAN_ENROLL) View.VISIBLE else View.GONE
                notifyAboutStartButton.visibility = if (enrollmentType == EnrollmentType.ENROLLMENT_NOT_STARTED) View.VISIBLE else View.GONE
                loadingView.visibility = if (enrollmentType == EnrollmentType.IN_PROGRESS) View.VISIBLE else View.GONE

                //region Price
                with(trainingPriceWithPaymentStatus) {
                    val paymentStatus = item.paymentStatus
                    // The price is shown only when the status is not FREE and the price is above
                    // zero. The formatted RUB text is set in either case.
                    val isPriceVisible = paymentStatus != SchedulePaymentStatus.FREE && item.price > 0.0
                    visibility = if (isPriceVisible) View.VISIBLE else View.GONE
                    val price = CurrencyUtils.format(item.price, CurrencyUtils.CurrencyCode.RUB)
                    priceButton.text = price

                    with(statusBadgeImage) {
                        // The badge is hidden for FREE and FOR_PAY and shown for every other
                        // status.
                        val isPriceStatusVisible = paymentStatus != SchedulePaymentStatus.FREE && paymentStatus != SchedulePaymentStatus.FOR_PAY
                        visibility = if (isPriceStatusVisible) View.VISIBLE else View.GONE
                        // Badge icons follow the declaration order of the payment statuses
                        val drawableId = when (paymentStatus.ordinal) {
                            0 -> DrawableIds.ic_badge_time
                            1 -> DrawableIds.ic_badge_minus
                            2 -> DrawableIds.ic_badge_check
                            else -> null
                        }
                        // Ordinals above 2 give a null id, which sets no drawable and clears any
                        // icon left from an earlier item.
                        setImageDrawable(drawableId?.let { ContextCompat.getDrawable(root.context, it) })
                    }
                }
                //endregion

                //region Available places
                with(availablePlacesGroup) {
                    // The count is shown only for these five types and only when it is zero or
                    // more, so a negative count hides the group.
                    val isAvailablePlacesVisible = when (enrollmentType) {
                        EnrollmentType.IN_PROGRESS, EnrollmentType.CAN_ENROLL, EnrollmentType.ENROLLED, EnrollmentType.NO_PLACES, EnrollmentType.ENROLLMENT_NOT_STARTED -> availablePlaces >= 0
                        else -> false
                    }
                    visibility = if (isAvailablePlacesVisible) View.VISIBLE else View.GONE
                }
                // A count of zero or less shows the no-places string instead of the number.
                trainingAvailablePlacesText.text = if (availablePlaces > 0) "$availablePlaces" else root.resources.getString(StringResourceIds.training_no_available_places)
                //endregion

                //region Status
                // Status texts follow the declaration order of the enrollment types
                val statusRes = when (enrollmentType.ordinal) {
                    3 -> StringResourceIds.training_club_not_included_in_membership
                    4 -> StringResourceIds.training_no_available_places
                    6 -> StringResourceIds.training_started
                    7 -> StringResourceIds.training_ended
                    else -> null
                }
                // Ordinals not listed above give null, which hides the status text.
                with(trainingStatusText) {
                    visibility = if (statusRes != null) View.VISIBLE else View.GONE
                    // This must run after the price visibility is set above, so that isVisible
                    // reflects the current item. When the price is hidden, the start constraint is
                    // cleared with NO_ID.
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToEnd = if (trainingPriceWithPaymentStatus.isVisible) trainingPriceWithPaymentStatus.id else View.NO_ID
                    }
                    statusRes?.let {
                        text = root.resources.getString(it)
                    }
                }
                //endregion
            }

        }
    }

    /**
     * Card clicks arrive for every enrollment type, but enroll clicks arrive only for CAN_ENROLL
     * through TrainingClickListener.
     */
    interface TrainingListener {
        fun onTrainingClick(training: TrainingUi)
        fun onEnrollClick(training: TrainingUi)
    }

    companion object {
        /**
         * Rows are matched by trainingId and rebound when TrainingUi's equals reports any
         * difference.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrainingUi>() {
            override fun areContentsTheSame(oldItem: TrainingUi, newItem: TrainingUi): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: TrainingUi, newItem: TrainingUi): Boolean = oldItem.trainingId == newItem.trainingId
        }
    }
}
