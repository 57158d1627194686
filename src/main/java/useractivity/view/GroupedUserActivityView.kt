/*
 * Shows one grouped activity as a card. Assigning groupedUserActivity fills the time line with
 * objective dots, builds a fresh GroupedUserActivityAdapter for the service list, sets up the
 * payment and cancel buttons and attaches their click handlers. The button handlers look up the
 * listener when clicked, but the adapter receives the listener's value at bind time, so the
 * listener should be assigned before the activity. Padding and window insets are applied once
 * during construction.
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
import app.resources3.StringIds
import app.utils.DimensionUtils
import app.ui.helpers.ColorDotsFactory
import ui.utils.ViewUtils
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.ViewGroupedUserActivityBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi.GroupedActivityInfoUi
import useractivity.grouped.GroupedUserActivityAdapter

class GroupedUserActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGroupedUserActivityBinding =
        ViewGroupedUserActivityBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Passed by value into each adapter the setter builds, so a later change reaches the adapter
     * only after the next bind.
     */
    var groupedUserActivityViewListener: GroupedUserActivityViewListener? = null

    /**
     * Assigning null stores null but leaves the previous views, adapter and handlers in place; the
     * handlers then do nothing because they find null.
     */
    var groupedUserActivity: GroupedActivityInfoUi? = null
        set(value) {
            field = value
            if (value != null) {
                // Handlers read the current property at click time rather than capturing value, so
                // they act on whatever was bound last.
                // onCancelEnrollment opens the payment sheet and onPaymentClick the cancellation (names crossed).
                binding.activityPaymentButton.setOnClickListener {
                    groupedUserActivity?.let {
                        groupedUserActivityViewListener?.onCancelEnrollment(
                            it.uid,
                            it.trainingType
                        )
                    }
                }
                binding.trainingCancelEnrollmentButton.setOnClickListener {
                    groupedUserActivity?.let {
                        groupedUserActivityViewListener?.onPaymentClick(it)
                    }
                }

                // A missing room or trainer becomes an empty string; the non-breaking space keeps
                // the trainer's last and first names on one line.
                val roomName = value.roomName ?: ""
                val trainerName = value.trainer?.let {
                    "${it.lastName}\u00a0${it.firstName}"
                } ?: ""
                val clubName = value.club.name

                // The adapter is replaced on every bind and gets the activity-level uid, training
                // type, place names and listener alongside the service list.
                GroupedUserActivityAdapter(
                    groupedUserActivityViewListener,
                    value.trainingType,
                    value.uid,
                    roomName,
                    trainerName,
                    clubName
                ).apply {
                    submitList(value.serviceList)
                }.also { adapter ->
                    binding.activitiesRecycler.adapter = adapter
                }
                setTrainingTimeAndObjectives(value)

                // Cancellation is disabled only while a payment is in progress; every other status
                // leaves it enabled.
                binding.trainingCancelEnrollmentButton.isEnabled =
                    value.paymentStatus != PaymentStatusType.IN_PROGRESS

                val price = value.price
                val priceFormatted = CurrencyUtils.formatPrice(price, CurrencyUtils.CurrencyCode.RUB)

                // Shown only for a debt with a nonzero price: DEBT at 1500.0 shows it, while DEBT
                // at 0.0 or any other status hides it. The label is set either way.
                binding.activityPaymentButton.visibility =
                    if (value.paymentStatus == PaymentStatusType.DEBT && price != 0.0)
                        View.VISIBLE
                    else
                        View.GONE
                binding.activityPaymentButton.text =
                    resources.getString(StringIds.action_pay_amount, priceFormatted)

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
    }

    /**
     * Builds one span string from the time range, three spaces, then the dots image; with no
     * drawable the text ends in the spaces.
     */
    private fun setTrainingTimeAndObjectives(activity: GroupedActivityInfoUi) =
        with(binding) {
            // A color string that parseColor cannot read is logged and dropped, so one bad entry
            // does not blank the others.
            val objectiveColorList = activity.objectiveColors.mapNotNull { objectiveColor ->
                try {
                    Color.parseColor(objectiveColor)
                } catch (ex: Exception) {
                    Logger2.error("Error parsing color $objectiveColor, $ex")
                    null
                }
            }

            val objectiveDrawable =
                ColorDotsFactory.createDotsDrawable(ArrayList(objectiveColorList), resources)

            // The start and end strings from the model go into the time text unchanged.
            val activityTime = root.resources.getString(
                StringIds.activities_start_and_end_time,
                activity.dateAndTime.startTime,
                activity.dateAndTime.endTime,
            )
            activityTimeAndDrawablesText.text = buildSpannedString {
                append(activityTime)
                append("   ")
                // The objective dots are drawn in place of a single space
                objectiveDrawable?.let {
                    inSpans(ImageSpan(it, ImageSpan.ALIGN_BASELINE)) {
                        append(" ")
                    }
                }
            }
        }

    /**
     * One instance serves both the card's buttons and the adapter it is handed to.
     */
    interface GroupedUserActivityViewListener {
        fun onCancelEnrollment(uid: String, trainingType: ActivityTrainingType)
        fun onActivityClick(
            uid: String,
            trainingType: ActivityTrainingType,
            roomName: String,
            trainerName: String
        )

        fun onPaymentClick(content: GroupedActivityInfoUi)
    }
}
