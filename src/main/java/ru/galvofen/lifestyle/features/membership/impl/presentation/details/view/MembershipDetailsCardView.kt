/*
 * Renders one membership card. The membershipDetails setter fills the title, then picks a button
 * label and a description from the ordinals of the use type, tip type and status. It hides the
 * button or the description when its text is empty. Description text comes from buildValidityText
 * and the two date formatters, and each of them returns an empty string for an empty date. A click
 * on the button hands the currently stored details to onMembershipButtonClicked.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding2.MembershipDetailsCardBinding
import java.time.Month
import app.membership.details.MembershipDetailsUi
import res.R
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

class MembershipDetailsCardView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent set to true, so the views of the card layout become children of
     * this view during construction.
     */
    private val binding = MembershipDetailsCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One formatter is built per view and shared by every formatDateWithResource call.
     */
    private val dateFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN
    )
    /**
     * Set by the host; while it is null, clicks on the button do nothing.
     */
    var onMembershipButtonClicked: ((membership: MembershipDetailsUi) -> Unit)? = null

    // Branches are keyed by the declaration order of UseTypeUi, MembershipTipTypeUi and MembershipStatusTypeUi.
    var membershipDetails: MembershipDetailsUi? = null
        set(value) {
            // A null value returns here before anything is written, so the previous details and
            // the views they filled stay as they were.
            field = value ?: return

            binding.titleText.text = value.name

            // Only use-type ordinals 0, 1 and 2 produce a label, and within 0 only tip-type
            // ordinals 1, 5 and 6 do; every other combination yields an empty string.
            val buttonText = when (value.useType.ordinal) {
                0 -> when (value.tipType.ordinal) {
                    1 -> resources.getString(R.string.membership_action_pay)
                    5, 6 -> resources.getString(R.string.membership_action_renew)
                    else -> ""
                }

                1, 2 -> resources.getString(R.string.membership_action_share)
                else -> ""
            }
            binding.actionButton.apply {
                text = buttonText
                // Visibility is recomputed on every assignment, so a setActionButtonVisibility
                // call lasts only until the next details arrive.
                isVisible = buttonText.isNotEmpty()
            }

            // Nullable inner results fall back to an empty string through the trailing ?: "", so a
            // missing date hides the description instead of showing null.
            val descriptionText = when (value.useType.ordinal) {
                0 -> when (value.tipType.ordinal) {
                    1 -> resources.getString(R.string.membership_status_waiting_description)

                    2 -> resources.getString(R.string.membership_status_partial_paid_status)

                    3 -> {
                        val futureStartDate = value.startDate.orEmpty()
                        val futureEndDate = value.endDate.orEmpty()
                        buildString {
                            if (futureStartDate.isNotEmpty() || futureEndDate.isNotEmpty()) {
                                if (futureStartDate.isNotEmpty()) {
                                    append(
                                        formatDateWithResource(
                                            dateString = futureStartDate,
                                            resId = R.string.membership_card_pending_description,
                                            includeTime = true
                                        )
                                    )
                                }
                                // The newline goes between the pending line and the validity label
                                // only when both dates exist.
                                if (futureStartDate.isNotEmpty() && futureEndDate.isNotEmpty()) {
                                    append(binding.root.resources.getString(R.string.common_newline))
                                }
                                // The validity label is appended whenever either date is present,
                                // so a start date alone leaves the text ending with the bare
                                // label, and an end date alone gives the label followed by the
                                // formatted end.
                                append(binding.root.resources.getString(R.string.membership_card_validity_period))
                                if (futureEndDate.isNotEmpty()) {
                                    append(
                                        formatDateWithResource(
                                            dateString = futureEndDate,
                                            resId = R.string.membership_card_validity_period_to,
                                            includeTime = true
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Both dates may be empty here, and then buildValidityText returns an empty
                    // string.
                    4, 6, 7 -> {
                        val startDate = value.startDate.orEmpty()
                        val endDate = value.endDate.orEmpty()
                        buildValidityText(startDate, endDate)
                    }

                    // A null end date gives null, which the ?: "" below turns into an empty
                    // description.
                    5 -> value.endDate?.let { endDate ->
                        formatDateWithResource(
                            dateString = endDate,
                            resId = R.string.membership_card_expired_description,
                            includeTime = true
                        )
                    }

                    else -> value.endDate?.let {
                        // Reached only for tip-type ordinals outside 1 to 7, and it produces text
                        // only when endDate is non-null.
                        buildValidityText(value.startDate.orEmpty(), it)
                    }

                } ?: ""

                // Use type 1 takes its date from endDateTransfer and use type 2 takes it from
                // endDate; both show day and month word with no year.
                1 -> value.endDateTransfer?.let { endDateTransfer ->
                    formatDateWithMonthName(
                        resId = R.string.membership_card_for_share_description,
                        dateString = endDateTransfer
                    )
                } ?: ""

                2 -> value.endDate?.let { endDate ->
                    formatDateWithMonthName(
                        resId = R.string.membership_card_for_share_description,
                        dateString = endDate
                    )
                } ?: ""

                3 -> when {
                    // Guest visits skip the status check and always use the endDate text; for
                    // other visits only status ordinals 0 and 5 produce text.
                    !value.isGuestVisit -> when (value.status.ordinal) {
                        // includeTime is false, so the date is formatted without conversion to the
                        // system zone.
                        0 -> value.endDate?.let { endDate ->
                            formatDateWithResource(
                                dateString = endDate,
                                resId = R.string.membership_card_for_share_transfered_description,
                                includeTime = false
                            )
                        }

                        5 -> {
                            val endDateActivation = value.endDateActivation
                            // Prefers endDateActivation and falls back to endDate only when
                            // endDateActivation is null or empty.
                            if (!endDateActivation.isNullOrEmpty()) {
                                formatDateWithMonthName(
                                    resId = R.string.membership_card_for_share_transfered_pending_description,
                                    dateString = endDateActivation
                                )
                            } else {
                                value.endDate?.let { endDate ->
                                    formatDateWithMonthName(
                                        resId = R.string.membership_card_for_share_transfered_pending_description,
                                        dateString = endDate
                                    )
                                }
                            }
                        }

                        else -> null
                    }

                    else -> value.endDate?.let { endDate ->
                        formatDateWithResource(
                            dateString = endDate,
                            resId = R.string.membership_card_for_share_transfered_description,
                            includeTime = false
                        )
                    }
                } ?: ""

                else -> ""
            }

            binding.descriptionText.apply {
                text = descriptionText
                isVisible = descriptionText.isNotEmpty()
            }
        }

    init {
        // The listener reads the details at click time, so it passes the latest value stored by
        // the setter.
        binding.actionButton.setOnClickListener {
            membershipDetails?.let { membershipDetails ->
                onMembershipButtonClicked?.invoke(membershipDetails)
            }
        }
    }

    /**
     * Overrides the visibility chosen by the setter until membershipDetails is assigned again.
     */
    fun setActionButtonVisibility(isVisible: Boolean) {
        binding.actionButton.isVisible = isVisible
    }

    /**
     * Builds the label, then the start text, a space when both dates exist, then the end text
     * followed by a newline. Example: a start date alone gives label + from(start) with no
     * trailing newline; both dates give label + from(start) + space + to(end) + newline.
     */
    private fun buildValidityText(startDate: String, endDate: String): String {
        return buildString {
            if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
                append(binding.root.resources.getString(R.string.membership_card_validity_period))
                if (startDate.isNotEmpty()) {
                    append(
                        formatDateWithResource(
                            dateString = startDate,
                            resId = R.string.membership_card_validity_period_from,
                            includeTime = true
                        )
                    )
                }

                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    append(binding.root.resources.getString(R.string.common_space))
                }

                if (endDate.isNotEmpty()) {
                    append(
                        formatDateWithResource(
                            dateString = endDate,
                            resId = R.string.membership_card_validity_period_to,
                            includeTime = true
                        )
                    )
                    append(binding.root.resources.getString(R.string.common_newline))
                }
            }
        }
    }

    private fun formatDateWithResource(
        dateString: String,
        @StringRes resId: Int,
        includeTime: Boolean
    ): String {
        // An empty date short-circuits to an empty string; otherwise the formatted date fills the
        // resource's format argument, and includeTime is forwarded as convertToSystemZone.
        return if (dateString.isNotEmpty()) {
            binding.root.resources.getString(
                resId,
                AppDateTime.formatDateTimeString(dateString, dateFormatter, convertToSystemZone = includeTime)
            )
        } else ""
    }

    private fun formatDateWithMonthName(@StringRes resId: Int, dateString: String): String {
        return if (dateString.isNotEmpty()) {
            // Parsed without the shared formatter; only the day of month and the month are used,
            // so the year is dropped. Example: the 5th of March becomes "5 " followed by the MARCH
            // word from getMonthGenitiveName.
            val dateTime = AppDateTime.parseDateTime(dateString)
            val monthName = getMonthGenitiveName(dateTime.month)
            val dayOfMonth = dateTime.dayOfMonth

            binding.root.resources.getString(resId, "$dayOfMonth $monthName")
        } else ""
    }

    /**
     * Maps each of the twelve months to a fixed word; the when covers every Month value, so it
     * needs no else branch.
     */
    private fun getMonthGenitiveName(month: Month): String {
        return when (month) {
            Month.JANUARY -> "января"
            Month.FEBRUARY -> "февраля"
            Month.MARCH -> "марта"
            Month.APRIL -> "апреля"
            Month.MAY -> "мая"
            Month.JUNE -> "июня"
            Month.JULY -> "июля"
            Month.AUGUST -> "августа"
            Month.SEPTEMBER -> "сентября"
            Month.OCTOBER -> "октября"
            Month.NOVEMBER -> "ноября"
            Month.DECEMBER -> "декабря"
        }
    }
}
