/*
 * Shows one scheduled training as a card. Assigning the training property fills every child view,
 * including name, image, time, place, available places, price, status text and the buttons allowed
 * by the enrollment type and payment status. Clicks on the card or its buttons are forwarded, with
 * the training that is currently assigned, to the optional listener. Layout size, padding and the
 * selectable background are set once during construction.
 */
package selroto

import bitmaps.CenterCropTransform
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.utils.DimensionUtils
import app.ui.helpers.ColorDotsFactory
import app.ui.extensions.loadImageWithDefaultTransform
import logging.Logger
import app.resources3.DrawableIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils.CurrencyCode
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.databinding.ViewSelroToBinding
import ru.galvofen.lifestyle.presentation.common.model.EnrollmentType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import views.setSelectableBackground

class SelroToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Setting null returns early, so the views keep showing the previously assigned training; only
     * a non-null value redraws the card.
     */
    var training: SelroToUi? = null
        set(newValue) {
            field = newValue

            if (newValue == null) {
                return
            }

            setTrainingGeneralInfo(newValue)

            // Exactly one of these three flags can be true, because each compares the same
            // enrollment type against a different value.
            val enrollmentType = newValue.enrollmentType
            val canEnroll = enrollmentType == EnrollmentType.CAN_ENROLL
            val inProgress = enrollmentType == EnrollmentType.IN_PROGRESS
            val enrolled = enrollmentType == EnrollmentType.ENROLLED
            with(binding) {
                trainingEnrollmentButton.isVisible = canEnroll
                notifyAboutStartButton.isVisible =
                    enrollmentType == EnrollmentType.ENROLLMENT_NOT_STARTED
                loadingView.isVisible = inProgress
                trainingEnrollmentStatus.isVisible = enrolled
                trainingCancelEnrollmentButton.isVisible = enrolled
                // Cancelling stays visible for an enrolled training but is disabled while its
                // payment is still in progress.
                trainingCancelEnrollmentButton.isEnabled =
                    newValue.paymentStatus != PaymentStatusType.IN_PROGRESS
            }

            val price = newValue.price

            val formattedPrice = with(CurrencyUtils) { price.asPrice(currencyCode = CurrencyCode.RUB) }
            with(binding.trainingPaymentButton) {
                val paymentStatus = newValue.paymentStatus
                // The pay button needs all three conditions: a debt, an enrolled user and a
                // non-zero price. For example, a debt with a price of 0.0 keeps it hidden. Its
                // label is filled in either way.
                isVisible = paymentStatus == PaymentStatusType.DEBT && enrolled && price != 0.0
                text = resources.getString(StringIds.action_pay_amount, formattedPrice)
            }

            // Enrollment types outside this set, such as NO_ACCESS, TRAINING_STARTED and
            // TRAINING_ENDED, hide the available-places group.
            val availablePlacesVisibleEnrollmentTypes =
                setOf(
                    EnrollmentType.IN_PROGRESS,
                    EnrollmentType.CAN_ENROLL,
                    EnrollmentType.ENROLLED,
                    EnrollmentType.NO_PLACES,
                    EnrollmentType.ENROLLMENT_NOT_STARTED
                )

            val showAvailablePlaces = enrollmentType in availablePlacesVisibleEnrollmentTypes

            with(binding.availablePlacesGroup) {
                val availablePlaces =
                    newValue.availablePlaces
                // A negative count hides the group. Zero shows the "no available places" string,
                // and a positive count such as 3 shows "3".
                isVisible = availablePlaces >= 0 && showAvailablePlaces
                binding.trainingAvailablePlacesText.text =
                    if (availablePlaces > 0) availablePlaces.toString() else resources.getString(StringIds.training_no_available_places)
            }

            with(binding) {
                trainingPriceWithPaymentStatus.setPriceStatus(
                    price,
                    newValue.paymentStatus
                )

                // Only these three enrollment types produce a status message. Any other type gives
                // null, which hides the status text below.
                val statusTextResId = when (enrollmentType) {
                    EnrollmentType.NO_ACCESS -> StringIds.training_club_not_included_in_membership
                    EnrollmentType.TRAINING_STARTED -> StringIds.training_started
                    EnrollmentType.TRAINING_ENDED -> StringIds.training_ended
                    else -> null
                }

                with(this) {
                    trainingStatusText.isVisible = statusTextResId != null
                    // The status text is attached to the end of the price view only while that
                    // view is visible. Otherwise its start constraint is cleared so it does not
                    // depend on a hidden view.
                    val layoutParams = trainingStatusText.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.startToEnd =
                        if (trainingPriceWithPaymentStatus.isVisible) trainingPriceWithPaymentStatus.id else ConstraintLayout.LayoutParams.UNSET
                    trainingStatusText.layoutParams = layoutParams
                    statusTextResId?.let {
                        trainingStatusText.text = resources.getString(it)
                    }
                }
            }

            with(binding.notifyAboutStartButton) {
                // The check icon marks that a start notification is already requested. The button
                // is re-enabled on every assignment.
                if (newValue.isEventPush) {
                    setIconResource(DrawableIds.ic_check)
                } else {
                    icon = null
                }
                isEnabled = true
            }
        }

    /**
     * Inflates the layout with this view as its parent, so the children are added directly to the
     * card.
     */
    private val binding = ViewSelroToBinding.inflate(LayoutInflater.from(context), this)

    private val dateFormatter =
        DateTimeFormattingUtils.createFormatter(DatePattern.HOUR_MINUTE_PATTERN)

    var selroToViewListener: SelroToViewListener? = null

    init {
        // The root fills the parent's width and wraps its content. The padding is 24dp on the
        // sides and 16dp at the top and bottom, converted to pixels.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(DimensionUtils.dpToPx(24), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(24), DimensionUtils.dpToPx(16))

        setSelectableBackground()

        // Each click handler reads the training at click time and does nothing while no training
        // is assigned or no listener is set.
        binding.root.setOnClickListener {
            training?.let { selroToViewListener?.onTrainingClick(training = it) }
        }

        binding.trainingEnrollmentButton.setOnClickListener {
            training?.let {
                selroToViewListener?.onBookClick(training = it)
            }
        }

        binding.trainingCancelEnrollmentButton.setOnClickListener {
            training?.let { selroToViewListener?.onCancelEnrollClick(training = it) }
        }

        binding.trainingPaymentButton.setOnClickListener {
            training?.let { selroToViewListener?.onPaymentClick(training = it) }
        }

        binding.notifyAboutStartButton.setOnClickListener {
            training?.let { selroToViewListener?.onNotifyAboutStartClick(training = it) }
        }
    }

    private fun setTrainingGeneralInfo(training: SelroToUi) {
        setTrainingName(training = training)
        with(binding) {
            trainingImage.loadImageWithDefaultTransform(
                imageUrl = training.photo,
                placeholderResId = DrawableIds.ic_empty_group_training,
                transformation = CenterCropTransform(0)
            )

            // Produces "start - end", with both times formatted by the hour-minute pattern.
            trainingTimeText.text = with(AppDateTime) {
                "${
                    formatDateTimeString(
                        training.startDate, dateFormatter
                    )
                } - ${
                    formatDateTimeString(
                        training.endDate, dateFormatter
                    )
                }"
            }

            val club = training.club.name
            val trainer = training.trainer.fullName
            // Joins the non-blank club, place and trainer with the comma separator and skips any
            // blank part. For example, club "A", a blank place and trainer "B" give "A, B".
            val placeWithTrainerName = buildString {
                if (club.isNotBlank()) {
                    append(club)
                }
                val place = training.place
                if (place.isNotBlank()) {
                    if (club.isNotBlank()) {
                        append(resources.getString(StringIds.common_comma_with_space))
                    }
                    append(place)
                }

                if (trainer.isNotBlank()) {
                    if (place.isNotBlank() || club.isNotBlank()) {
                        append(resources.getString(StringIds.common_comma_with_space))
                    }
                    append(trainer)
                }
            }


            with(placeWithTrainerNameText) {
                // When all three parts are blank, the line is removed from the layout instead of
                // showing empty text.
                isGone = placeWithTrainerName.isBlank()

                text = placeWithTrainerName
            }
        }
    }

    private fun setTrainingName(training: SelroToUi) {
        // Each objective color is parsed. A value that cannot be parsed is logged and dropped, so
        // only valid colors reach the dots drawable.
        val coloredDrawable = ColorDotsFactory.createDotsDrawable(
            colors =
            ArrayList(training.userObjectives.mapNotNull { data ->
                val color = data.color
                try {
                    Color.parseColor(color)
                } catch (e: Exception) {
                    Logger.e("Error parsing color $color, $e")
                    null
                }
            }),
            resources = resources
        )

        binding.trainingNameText.text = SpannedString(SpannableStringBuilder().apply {
            // When a dots drawable exists, a single space carries the image span and a second
            // space separates it from the name. Without a drawable, only the name is shown.
            coloredDrawable?.let { drawable ->
                val spannedText = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                val start = length
                append(" ")
                setSpan(
                    spannedText,
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" ")
            }
            append(training.name)
        })
    }

    /**
     * Callbacks for the card's click targets; each receives the training assigned at the time of
     * the click.
     */
    interface SelroToViewListener {
        fun onTrainingClick(training: SelroToUi)
        fun onBookClick(training: SelroToUi)
        fun onCancelEnrollClick(training: SelroToUi)
        fun onPaymentClick(training: SelroToUi)
        fun onNotifyAboutStartClick(training: SelroToUi)
    }
}
