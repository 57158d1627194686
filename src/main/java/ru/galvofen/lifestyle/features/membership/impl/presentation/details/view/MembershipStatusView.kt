/*
 * Shows a membership's status as one line of text plus a badge icon, stacked vertically. Data
 * comes in only through the membershipData setter, which stores a non-null value and at once calls
 * setStatus. setStatus picks the label and icon first by use type, then by tip type or status. The
 * binding and the day-month-year formatter are created once per view and reused on every update.
 * Nothing resets the text or icon first, so a case that matches no branch leaves the previous
 * content on screen.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding2.MembershipStatusBinding
import java.time.format.DateTimeFormatter
import app.resources14.DrawableIds
import app.resources14.StringResources
import app.membership.details.MembershipDetailsUi
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipTipTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi

class MembershipStatusView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
  /**
   * Passing this as the parent attaches the inflated views straight into this LinearLayout as its
   * children.
   */
  private val binding: MembershipStatusBinding =
    MembershipStatusBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Used only to format the freeze start and end dates.
   */
  private val dateFormatter: DateTimeFormatter =
    DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)

  // A null value is ignored and keeps the current data.
  var membershipData: MembershipDetailsUi? = null
    set(value) {
      // Every non-null assignment redraws, even when the same data is assigned again.
      value?.let {
        field = it
        setStatus(it)
      }
    }

  init {
    orientation = VERTICAL
  }

  private fun setStatus(membershipDetails: MembershipDetailsUi) {
    with(membershipDetails) {
      // Any use type not listed below falls into the final else and changes nothing.
      when (useType) {
        UseTypeUi.FOR_USE -> {
          when (tipType) {
            MembershipTipTypeUi.WAITING_FOR_PAYMENT -> {
              binding.statusText.text = resources.getString(StringResources.membership_tip_type_waiting_for_payment)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_waiting_for_payment)
            }

            // A partial payment reuses the waiting-for-payment badge; only the text differs.
            MembershipTipTypeUi.PARTIAL_PAID -> {
              binding.statusText.text = resources.getString(StringResources.membership_tip_type_partial_paid)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_waiting_for_payment)
            }

            MembershipTipTypeUi.PENDING -> {
              binding.statusText.text = resources.getString(StringResources.membership_status_pending)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_pending_black)
            }

            MembershipTipTypeUi.FROZEN -> {
              // A missing freeze date is passed on as an empty string, and the emptiness checks
              // below decide which parts appear.
              val startDate = AppDateTime.formatDateTimeString(freezingStartDate.orEmpty(), dateFormatter)
              val endDate = AppDateTime.formatDateTimeString(freezingEndDate.orEmpty(), dateFormatter)
              // Builds the frozen label followed by whichever dates are present. The delimiter
              // goes in only when both dates are non-empty. For example, a start date with no end
              // date gives the label and the start date, with no trailing delimiter.
              val freezeText = buildString {
                append(resources.getString(StringResources.membership_status_frozen))
                if (startDate.isNotEmpty()) {
                  append(startDate)
                }
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                  append(resources.getString(StringResources.membership_status_frozen_dates_delimiter))
                }
                if (endDate.isNotEmpty()) {
                  append(endDate)
                }
              }

              binding.statusText.text = freezeText
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_frozen)
            }

            MembershipTipTypeUi.EXPIRED -> {
              binding.statusText.text = resources.getString(StringResources.membership_status_expired)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_expired)
            }

            MembershipTipTypeUi.NONE -> {
              binding.statusText.text = resources.getString(StringResources.membership_status_active)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_active)
            }

            // Expiring soon uses the same text and badge as a plain active membership.
            MembershipTipTypeUi.EXPIRING_SOON -> {
              binding.statusText.text = resources.getString(StringResources.membership_status_active)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_active)
            }

            else -> Unit
          }

          // Runs after the tip-type branch, so an ACTIVE status overrides whatever that branch
          // set. For example, WAITING_FOR_PAYMENT with status ACTIVE ends up showing the active
          // label and badge.
          if (status == MembershipStatusTypeUi.ACTIVE) {
            binding.statusText.text = resources.getString(StringResources.membership_status_active)
            binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_active)
          }
        }

        // Both transfer use types show the gift title and icon, whatever the status or tip type.
        UseTypeUi.FOR_TRANSFER,
        UseTypeUi.FOR_TRANSFER_GUEST,
        -> {
          binding.statusText.text = resources.getString(StringResources.membership_use_type_transfer_card_details_title)
          binding.statusImg.setImageResource(DrawableIds.ic_present_for_friend_40)
        }

        UseTypeUi.TRANSFERED -> {
          // For a transferred membership only the status counts. Statuses other than ACTIVE and
          // PENDING keep the previous content.
          when (status) {
            MembershipStatusTypeUi.ACTIVE -> {
              binding.statusText.text = resources.getString(StringResources.membership_status_active)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_active)
            }

            MembershipStatusTypeUi.PENDING -> {
              binding.statusText.text = resources.getString(StringResources.membership_status_pending)
              binding.statusImg.setImageResource(DrawableIds.ic_membership_badge_pending_black)
            }

            else -> Unit
          }
        }

        else -> Unit
      }
    }
  }
}
