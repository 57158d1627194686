/*
 * Renders a membership card's status badge as text, tint and sometimes an icon, plus a one-line
 * description under it. Assigning a non-null `membershipData` triggers `setStatus`. `setStatus`
 * branches first on use type, then on tip type or status, and picks the resource strings, colours
 * and date formatting for each case. Date ranges and single dates go through the imported
 * `formatPair` and `formatSingle` helpers. Transfer descriptions go through `formatExpiryDate`,
 * which parses the date and inserts the day and a Russian month name into a string resource.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.CardDetailsStatusBinding
import formatting.formatPair
import formatting.formatSingle
import java.time.Month
import app.membership.details.MembershipDetailsUi
import res.R
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipTipTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

/**
 * The `(Context, AttributeSet?)` constructor with a default style of 0 lets this view be inflated
 * from XML layouts.
 */
class CardDetailsStatusView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflating with this view as parent puts the status widgets inside this layout rather than in
     * a separate tree.
     */
    private val binding = CardDetailsStatusBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The formatter is built once per view and used only by the pending branch to format the end
     * date.
     */
    private val dateFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN
    )

    /**
     * Exposed for callers; nothing in this class reads or changes it.
     */
    val fullConditionsImage: ImageView = binding.fullConditionsImage

    var membershipData: MembershipDetailsUi? = null
        set(value) {
            // A null assignment is ignored: the backing field and the displayed status both keep
            // their previous values.
            if (value == null) return
            field = value
            // Every non-null assignment re-renders, even when the new value equals the current
            // one.
            setStatus(value)
        }

    /**
     * Each branch writes only some of the views, so any view it skips keeps what an earlier call
     * set; for example, `statusImg` is set only in the two transfer branches.
     */
    private fun setStatus(membershipDetails: MembershipDetailsUi) {
        with(binding) {
            val cardStatus = membershipDetails.status
            val startDate = membershipDetails.startDate
            val endDate = membershipDetails.endDate

            when (membershipDetails.useType) {
                UseTypeUi.FOR_USE -> {
                    // The ACTIVE result is only a base, and the tip-type switch below can
                    // overwrite it; ACTIVE with FROZEN, for example, ends up showing the frozen
                    // text, freezing dates and frozen tint.
                    if (cardStatus == MembershipStatusTypeUi.ACTIVE) {
                        statusText.text = resources.getString(R.string.membership_status_active)
                        statusDescription.text =
                            formatPair(startDate.orEmpty(), endDate.orEmpty())
                        statusText.backgroundTintList =
                            (ContextCompat.getColorStateList(context, R.color.limeGreen))
                    }

                    // Tip types not listed here fall to `else`, which leaves either the ACTIVE
                    // values or whatever was shown before.
                    when (membershipDetails.tipType) {
                        MembershipTipTypeUi.PENDING -> {
                            statusText.text = resources.getString(R.string.membership_status_pending)
                            val durationEndDate = endDate.orEmpty()
                            // An empty end date yields an empty description, so the date parser is
                            // reached only with a non-empty string.
                            statusDescription.text = if (durationEndDate.isNotEmpty()) {
                                root.resources.getString(
                                    R.string.membership_card_duration,
                                    AppDateTime.formatDateTimeString(
                                        durationEndDate,
                                        dateFormatter
                                    )
                                )
                            } else {
                                ""
                            }

                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.darkGrey))
                        }

                        MembershipTipTypeUi.EXPIRING_SOON -> {
                            statusText.text =
                                resources.getString(R.string.membership_status_expiring_soon_status)
                            statusDescription.text = formatPair(
                                startDate.orEmpty(),
                                endDate.orEmpty()
                            )
                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.expiringSoonStatus))
                        }

                        MembershipTipTypeUi.EXPIRED -> {
                            statusText.text = resources.getString(R.string.membership_status_expired)
                            statusDescription.text = formatSingle(endDate.orEmpty())
                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.darkGrey))
                        }

                        MembershipTipTypeUi.FROZEN -> {
                            statusText.text = resources.getString(R.string.membership_status_frozen_status)
                            // Frozen cards show the freezing period instead of the membership
                            // start and end dates.
                            statusDescription.text = formatPair(
                                membershipDetails.freezingStartDate.orEmpty(),
                                membershipDetails.freezingEndDate.orEmpty()
                            )
                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.frozenStatus))
                        }

                        // This case and the next use fixed strings only; no dates appear in the
                        // description.
                        MembershipTipTypeUi.PARTIAL_PAID -> {
                            statusText.text =
                                resources.getString(R.string.membership_status_partial_paid_status)
                            statusDescription.text =
                                resources.getString(R.string.membership_status_partial_paid_description)
                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.waitingForPaymentStatus))
                        }

                        MembershipTipTypeUi.WAITING_FOR_PAYMENT -> {
                            statusText.text = resources.getString(R.string.membership_status_waiting_description)
                            statusDescription.text =
                                resources.getString(R.string.membership_status_waiting_status)
                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.waitingForPaymentStatus))
                        }

                        else -> Unit
                    }
                }

                // This branch reads `endDateTransfer`, while the guest-transfer branch below reads
                // `endDate`; the two branches are otherwise the same.
                UseTypeUi.FOR_TRANSFER -> {
                    statusText.text =
                        resources.getString(R.string.membership_use_type_transfer_card_details_title)
                    statusText.backgroundTintList = (ContextCompat.getColorStateList(context, R.color.redWCL))
                    statusImg.setImageResource(R.drawable.ic_card_details_for_friend_status)
                    statusDescription.text = formatExpiryDate(
                        R.string.membership_card_for_share_description,
                        membershipDetails.endDateTransfer.orEmpty()
                    )
                }

                UseTypeUi.FOR_TRANSFER_GUEST -> {
                    statusText.text =
                        resources.getString(R.string.membership_use_type_transfer_card_details_title)
                    statusText.backgroundTintList = (ContextCompat.getColorStateList(context, R.color.redWCL))
                    statusImg.setImageResource(R.drawable.ic_card_details_for_friend_status)
                    statusDescription.text = formatExpiryDate(
                        R.string.membership_card_for_share_description,
                        endDate.orEmpty()
                    )
                }

                UseTypeUi.TRANSFERED -> {
                    // Only ACTIVE and PENDING change the badge here; any other status leaves the
                    // badge text and tint unchanged.
                    when (membershipDetails.status) {
                        MembershipStatusTypeUi.ACTIVE -> {
                            statusText.text = resources.getString(R.string.membership_status_active)
                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.limeGreen))
                        }

                        MembershipStatusTypeUi.PENDING -> {
                            statusText.text = resources.getString(R.string.membership_status_pending)
                            statusText.backgroundTintList =
                                (ContextCompat.getColorStateList(context, R.color.darkGrey))
                        }

                        else -> Unit
                    }

                    // Guest visits show a full date with the year, built inline instead of through
                    // `formatExpiryDate`; a parsed day 5 in `Month.MARCH` becomes "до 5 марта"
                    // followed by the year.
                    statusDescription.text = if (membershipDetails.isGuestVisit) {
                        if (endDate.isNullOrEmpty()) {
                            ""
                        } else {
                            val date = AppDateTime.parseDateTime(endDate)
                            // The `when` covers all twelve `Month` values, so it is exhaustive and
                            // needs no `else`.
                            val month = when (date.month) {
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

                            "до ${date.dayOfMonth} $month ${date.year}"
                        }
                    } else {
                        // For a non-guest transfer, ACTIVE shows the date range, PENDING shows an
                        // activation deadline, and any other status clears the description.
                        when (membershipDetails.status) {
                            MembershipStatusTypeUi.ACTIVE -> formatPair(
                                startDate.orEmpty(),
                                endDate.orEmpty()
                            )

                            MembershipStatusTypeUi.PENDING -> {
                                val endDateActivation = membershipDetails.endDateActivation
                                // The activation end date is preferred and `endDate` is the
                                // fallback; if both are empty, `formatExpiryDate` returns an empty
                                // string.
                                if (!endDateActivation.isNullOrEmpty()) {
                                    formatExpiryDate(
                                        resId = R.string.membership_card_for_share_transfered_pending_description,
                                        date = endDateActivation
                                    )
                                } else {
                                    formatExpiryDate(
                                        resId = R.string.membership_card_for_share_transfered_pending_description,
                                        date = endDate.orEmpty()
                                    )
                                }
                            }

                            else -> ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string when `date` is empty. Otherwise it parses the date and passes "day
     * month", without a year, as the single format argument of `resId`; a parsed day 12 in
     * `Month.JULY`, for example, supplies "12 июля". The month names are the genitive forms used
     * after a day number.
     */
    fun formatExpiryDate(@StringRes resId: Int, date: String): String {
        return if (date.isNotEmpty()) {
            val parsedDate = AppDateTime.parseDateTime(date)
            with(parsedDate) {
                val monthName = when (this.month) {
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
                binding.root.resources.getString(resId, "${parsedDate.dayOfMonth} $monthName")
            }
        } else {
            ""
        }
    }
}
