/*
 * Routes clicks from several unrelated screens through one listener class: an integer code picks a
 * branch, and two untyped arguments are cast to whatever that branch needs. Branches toggle a
 * calendar between month and year views, report and apply a picked time slot, forward list-item,
 * banner and service-entry clicks to their listeners, submit a promo-code sharing form, run and
 * dismiss a snackbar action, act on membership card tips, and report week-day clicks on a club
 * view. No state is kept between clicks; every value is read from the arguments at click time.
 */
package app.dispatch

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.binding5.CalendarLayoutBinding
import app.booking.entries.ServiceEntryItem
import app.booking.entries.ServiceEntryViewHolder
import app.callbacks.FragmentActionHandler
import app.mapping.MembershipMappers
import app.resources16.ColorResources
import app.ui.binding2.PromocodeSharingFormBinding
import appointment.adapters.TimeSlotAdapter
import banner2.BannerAdapter
import banner2.UnreadDocumentsViewHolder
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.material.snackbar.Snackbar
import countrycodes.CountryCodeAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment
import ru.galvofen.lifestyle.presentation.appointment.timeslot.SelectTimeSlotUpdate
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView

/**
 * k selects the branch and fixes the expected types of first and second; a mismatched pair is only
 * caught when the view is clicked, as a ClassCastException from the casts. Any k outside 0 to 7
 * takes the club week-days branch.
 */
class MultiActionClickListener(val k: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.k) {
            0 -> {
                val binding = this.first as CalendarLayoutBinding
                val calendarView = this.second as CalendarView
                val monthGrid = binding.calendarView
                val title = binding.calendarMonthTitle
                // Toggle between the month grid and the year picker
                if (monthGrid.visibility == View.INVISIBLE) {
                    title.isEnabled = true
                    calendarView.binding.calendarYearLayout.visibility = View.INVISIBLE
                    monthGrid.visibility = View.VISIBLE
                    monthGrid.isEnabled = true
                    binding.calendarArrowRight.visibility = View.VISIBLE
                    binding.calendarArrowLeft.visibility = View.VISIBLE
                    binding.calendarWeekDays.root.visibility = View.VISIBLE
                    title.setTextColor(ContextCompat.getColor(calendarView.context, ColorResources.blackWCL))
                } else {
                    calendarView.binding.calendarYearLayout.visibility = View.VISIBLE
                    monthGrid.visibility = View.INVISIBLE
                    monthGrid.isEnabled = false
                    binding.calendarArrowRight.visibility = View.GONE
                    binding.calendarArrowLeft.visibility = View.GONE
                    binding.calendarWeekDays.root.visibility = View.GONE
                    title.setTextColor(ContextCompat.getColor(calendarView.context, ColorResources.black50))
                    title.isEnabled = false
                }
            }

            1 -> {
                val listener = this.first as TimeSlotAdapter.TimeSlotListener
                val holder = this.second as TimeSlotAdapter.TimeSlotViewHolder
                val item = holder.item
                // The listener must also implement FragmentActionHandler with a
                // PersonalTimeSlotsFragment owner; either cast throws otherwise.
                val fragment = (listener as FragmentActionHandler).owner as PersonalTimeSlotsFragment
                val selectedService = fragment.viewModel.currentState.selectedService
                val analyticsSender = fragment.analyticsSender
                // Analytics is sent before the event reaches the view model, so the service
                // duration comes from the state as it was before this slot was selected; with no
                // selected service the duration value is null.
                analyticsSender.sendEvent(
                    "TimeSlotPicked",
                    "service_duration" to selectedService?.duration,
                    "date" to item.date,
                    "time" to item.time,
                    "\$price" to fragment.serviceInfo.price,
                )
                fragment.viewModel.onEvent(SelectTimeSlotUpdate(item))
            }

            2 -> {
                val adapter = this.first as CountryCodeAdapter
                val holder = this.second as CountryCodeAdapter.CountryCodeViewHolder
                val itemData = holder.itemData
                adapter.onItemClick(itemData)
            }

            3 -> {
                val holder = this.first as ServiceEntryViewHolder
                val serviceEntry = this.second as ServiceEntryItem.ServiceEntry
                holder.listener.onServiceEntryClick(serviceEntry)
            }

            4 -> {
                val fragment = this.first as PromocodeSharingFormFragment
                val binding = this.second as PromocodeSharingFormBinding
                // Spaces are stripped anywhere in the phone text, while names only lose leading
                // and trailing whitespace; for example " 912 345 " becomes "912345" and "  a b  "
                // becomes "a b".
                fragment.viewModel.onSendClick(
                    binding.phoneInput.text.toString().replace(" ", ""),
                    binding.firstNameInput.text.toString().trim(),
                    binding.lastNameInput.text.toString().trim(),
                    binding.middleNameInput.text.toString().trim(),
                    binding.agreementCheckBox.isChecked,
                )
            }

            5 -> {
                val snackbar = this.first as Snackbar
                (this.second as View.OnClickListener).onClick(v)
                snackbar.dispatchDismiss(1)
            }

            6 -> {
                val tip = this.first as MembershipCardTipUi
                val fragment = this.second as HomeFragment
                val type = tip.type
                val cardId = tip.cardId
                // Tip types are matched by their declaration order
                when (type.ordinal) {
                    // Reordering or inserting tip types shifts these ordinals and silently remaps
                    // tips to other branches; ordinal 7 and any ordinal above 10 fall to the else
                    // branch and do nothing.
                    0, 8 -> {
                        val viewModel = fragment.viewModel
                        when (type.ordinal) {
                            0 -> {
                                // The club comes from the home view model state, not from the tip.
                                val clubId = viewModel.currentState.clubId
                                viewModel.navigate(viewModel.screens.clubScreen(clubId))
                            }

                            // Both a card id and an action URL are required; if either is null the
                            // click does nothing.
                            8 -> if (cardId != null) {
                                val actionUrl = tip.actionUrl
                                if (actionUrl != null) {
                                    viewModel.openUrl(viewModel.urlBuilder.build(actionUrl, cardId))
                                }
                            }
                        }
                    }

                    1, 2, 3, 4, 5, 6 -> {
                        val sheet = CardDetailsFeatureBottomSheet()
                        // A missing card id is passed as an empty string; the guest-visit and
                        // transfer arguments are always null here.
                        sheet.arguments = bundleOf(
                            "CARD_DETAILS_ARGS" to (cardId ?: ""),
                            "GUEST_VISIT_ARGS" to null,
                            "TRANSFER_CONDITIONS_ARGS" to null,
                        )
                        sheet.showSheet(fragment.childFragmentManager)
                    }

                    9 -> {
                        // Same arguments and sheet as the ordinals 1 to 6 branch.
                        val sheet = CardDetailsFeatureBottomSheet()
                        sheet.arguments = bundleOf(
                            "CARD_DETAILS_ARGS" to (cardId ?: ""),
                            "GUEST_VISIT_ARGS" to null,
                            "TRANSFER_CONDITIONS_ARGS" to null,
                        )
                        sheet.showSheet(fragment.childFragmentManager)
                    }

                    10 -> {
                        // Looks up the first guest visit in the current state whose id equals the
                        // tip's card id; with no match nothing is shown.
                        val guestVisit = fragment.viewModel.currentState.guestVisits.firstOrNull { it.id == cardId }
                        if (guestVisit != null) {
                            // Each club goes through a0_2.m and then MembershipMappers.toClubUi,
                            // keeping the original order.
                            val clubs = guestVisit.clubs
                                .map { a0_2.m(it) }
                                .map { MembershipMappers.toClubUi(it) }
                            // The use type is fixed to TRANSFERED, and the guest visit id fills
                            // both the first and third constructor arguments.
                            val details = GuestVisitDetailsUi(
                                guestVisit.id,
                                guestVisit.title,
                                guestVisit.id,
                                guestVisit.subtitle,
                                visitsCount = guestVisit.visitsCount,
                                useType = UseTypeUi.TRANSFERED,
                                startDate = guestVisit.startDate,
                                endDate = guestVisit.endDate,
                                clubs = clubs,
                                paymentStatus = guestVisit.paymentStatus,
                            )
                            val sheet = CardDetailsFeatureBottomSheet()
                            // The card details key carries the matched guest visit id, which
                            // equals the tip's card id because of the lookup above.
                            sheet.arguments = bundleOf(
                                "CARD_DETAILS_ARGS" to guestVisit.id,
                                "GUEST_VISIT_ARGS" to details,
                                "TRANSFER_CONDITIONS_ARGS" to null,
                            )
                            sheet.showSheet(fragment.childFragmentManager)
                        }
                    }

                    else -> Unit
                }
            }

            7 -> {
                val listener = this.first as BannerAdapter.BannerListener
                val holder = this.second as UnreadDocumentsViewHolder
                // Forwards the item the holder is bound to at click time, so a rebound holder
                // reports its current item.
                listener.onBannerClick(holder.item)
            }

            else -> {
                val clubView = this.first as ClubView
                val weekDays = this.second as ClubWeekDaysUi
                // A null listener on the club view makes the click a no-op.
                clubView.listener?.onWeekDaysClick(weekDays)
            }
        }
    }
}
