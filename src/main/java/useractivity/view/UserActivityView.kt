/*
 * Shows one enrolled activity as a card. Assigning userActivity sets the name with objective dots,
 * the time range, the photo, a joined place-and-trainer line and the payment and cancel buttons.
 * Click handlers for the card and both buttons are attached once during construction. They look up
 * userActivity and the listener at click time, so the listener may be set before or after the
 * activity. Padding and window insets are also applied there.
 */
package useractivity.view

import android.content.Context
import android.graphics.Color
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import app.logging.Logger2
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.utils.DimensionUtils
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.helpers.ColorDotsFactory
import bitmaps.CenterCropTransform
import ui.utils.ViewUtils
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.ViewUserActivityBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi.ActivityInfoUi

class UserActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewUserActivityBinding =
        ViewUserActivityBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only inside the click handlers, so replacing it takes effect on the next click.
     */
    var userActivityViewListener: UserActivityViewListener? = null

    /**
     * Assigning null stores null but leaves the last bound content on screen; clicks then do
     * nothing.
     */
    var userActivity: ActivityInfoUi? = null
        set(value) {
            field = value
            if (value != null) {
                setTrainingName(value)

                // The start and end strings from the model go into the time text unchanged.
                binding.activityTimeText.text = binding.root.resources.getString(
                    StringIds.activities_start_and_end_time,
                    value.dateAndTime.startTime,
                    value.dateAndTime.endTime,
                )

                // Loads the photo with a center-crop transform and shows the empty-item drawable
                // as a placeholder.
                binding.activityImage.loadImageWithDefaultTransform(
                    imageUrl = value.photo,
                    placeholderResId = DrawableIds.ic_empty_item,
                    transformation = CenterCropTransform(0),
                )

                val roomName = value.roomName ?: ""
                val trainerName = value.trainer?.let {
                    "${it.lastName}\u00a0${it.firstName}"
                } ?: ""
                val clubName = value.club.name

                // Joins the non-blank parts in the order club, room, trainer, with the comma
                // resource between them. For example, a club and trainer with a blank room give
                // club, separator, trainer. If all three are blank the result is empty and the
                // line is hidden.
                val placeWithTrainerName = buildString {
                    if (!clubName.isBlank())
                        append(clubName)
                    if (!roomName.isBlank()) {
                        if (!clubName.isBlank())
                            append(resources.getString(StringIds.common_comma_with_space))
                        append(roomName)
                    }
                    if (!trainerName.isBlank()) {
                        // A separator goes before the trainer whenever the club or room was
                        // appended before it.
                        if (!roomName.isBlank() || !clubName.isBlank())
                            append(resources.getString(StringIds.common_comma_with_space))
                        append(trainerName)
                    }
                }
                binding.placeWithTrainerNameText.visibility =
                    if (placeWithTrainerName.isBlank()) View.GONE else View.VISIBLE
                binding.placeWithTrainerNameText.text = placeWithTrainerName

                // Cancellation is disabled only while a payment is in progress.
                binding.trainingCancelEnrollmentButton.isEnabled =
                    value.paymentStatus != PaymentStatusType.IN_PROGRESS

                val price = value.price
                val priceFormatted = CurrencyUtils.formatPrice(price, CurrencyUtils.CurrencyCode.RUB)

                // Visible only for a debt with a nonzero price; the label is formatted in rubles
                // and set even when the button is hidden.
                binding.activityPaymentButton.visibility =
                    if (value.paymentStatus == PaymentStatusType.DEBT && price != 0.0)
                        View.VISIBLE
                    else
                        View.GONE
                binding.activityPaymentButton.text =
                    resources.getString(StringIds.action_pay_amount, priceFormatted)

                // The price-and-status widget receives the raw price, including zero.
                binding.activityPriceWithPaymentStatus.setPriceStatus(
                    price,
                    value.paymentStatus
                )
            }
        }

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(
            DimensionUtils.dpToPx(24),
            DimensionUtils.dpToPx(16),
            DimensionUtils.dpToPx(24),
            DimensionUtils.dpToPx(16)
        )
        ViewUtils.applyWindowInsets(this)

        // Handlers are attached once and read userActivity at click time, so they follow rebinding
        // and ignore clicks before the first non-null value.
        // The listener's names are crossed with what the planned screen does for them: onPaymentClick opens
        // the details, onRootClick the cancellation and onCancelEnrollment2 the payment sheet.
        binding.root.setOnClickListener {
            userActivity?.let {
                userActivityViewListener?.onPaymentClick(it)
            }
        }
        binding.trainingCancelEnrollmentButton.setOnClickListener {
            userActivity?.let {
                userActivityViewListener?.onRootClick(it)
            }
        }
        binding.activityPaymentButton.setOnClickListener {
            userActivity?.let {
                userActivityViewListener?.onCancelEnrollment2(
                    it.uid, it.trainingType
                )
            }
        }
    }

    /**
     * Prefixes the name with the dots image and a space when the factory returns a drawable;
     * otherwise the name is shown alone.
     */
    private fun setTrainingName(activity: ActivityInfoUi) {
        // Unreadable color strings are logged and left out, so the remaining colors still produce
        // dots.
        val objectiveColorList = activity.objectiveColors.mapNotNull { objectiveColor ->
            try {
                Color.parseColor(objectiveColor)
            } catch (ex: Exception) {
                Logger2.error("Error parsing color $objectiveColor, $ex")
                null
            }
        }
        val objectiveDrawable = ColorDotsFactory.createDotsDrawable(ArrayList(objectiveColorList), resources)
        binding.activityNameText.text = buildSpannedString {
            // The objective dots are drawn in place of a single space before the name
            objectiveDrawable?.let {
                inSpans(ImageSpan(it, ImageSpan.ALIGN_BASELINE)) {
                    append(" ")
                }
                append(" ")
            }
            append(activity.name)
        }
    }

    /**
     * Implemented by whatever is assigned to userActivityViewListener; each method receives either
     * the activity or its uid and training type, read at click time.
     */
    interface UserActivityViewListener {
        fun onRootClick(activityInfoUi: ActivityInfoUi)
        fun onCancelEnrollment2(uid: String, trainingType: ActivityTrainingType)
        fun onPaymentClick(content: ActivityInfoUi)
    }
}
