/*
 * A second kind-switched click listener for calendar, gift, schedule, day-list and chat clicks. As
 * in ListClickRouter, target and extra are cast per kind, so a wrong pairing fails only on click.
 * Kinds 2 and 4 build a dialog or sheet and show it on a fragment's child fragment manager, and
 * kind 4 can instead start a reservation. Any kind above 4 goes to the chat adapter.
 */
package app.dispatch

import android.view.View
import app.binding5.CalendarLayoutBinding
import callbacks.CallbackDispatcher
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.calendar.ScheduleDayAdapter
import ru.galvofen.lifestyle.presentation.schedule.calendar.ScheduleView
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView
import schedule.details.ReserveTrainingContinuation
import norbenor.PackageGiftHolder
import norbenor.PackageGiftListener
import app.ui.schedule.TrainingConfirmationSheet
import app.clubs.schedule.WeekDaysPopUpDialog
import androidx.lifecycle.viewModelScope

class ScreenClickRouter(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val calendarView = target as CalendarView
                val binding = extra as CalendarLayoutBinding
                calendarView.statusBarWindow?.statusBarColor = -1
                // The layout is hidden before any callback runs. A set date is reported as year,
                // month and day through onDateSelected, and with no date onCancel is invoked
                // instead.
                binding.calendarLayout.visibility = View.GONE
                val selectedDate = calendarView.selectedDate
                if (selectedDate != null) {
                    calendarView.onDateSelected?.invoke(
                        selectedDate.year,
                        calendarView.selectedDate!!.monthValue,
                        calendarView.selectedDate!!.dayOfMonth,
                    )
                } else {
                    calendarView.onCancel?.invoke()
                }
            }
            1 -> (target as PackageGiftListener).onGiftClick((extra as PackageGiftHolder).item)
            2 -> {
                val weekDaysList = target as List<ClubWeekDaysUi>
                val fragment = extra as ScheduleFragment
                val data = WeekDaysPopUpDataUi(weekDaysList)
                // Every click creates a new dialog. It carries the whole list, wrapped in
                // WeekDaysPopUpDataUi, under KEY_DATA and is shown with the tag ClubWeekDaysPopUp.
                val dialog = WeekDaysPopUpDialog()
                dialog.arguments = P.d_2.a(v8.j_2("KEY_DATA", data))
                dialog.show(fragment.childFragmentManager, "ClubWeekDaysPopUp")
            }
            3 -> {
                val changeListener = target as ScheduleDayAdapter.DayChangeListener
                val holder = extra as ScheduleDayAdapter.DayViewHolder
                val currentItem = holder.currentItem
                // The change listener wraps the ScheduleView that receives the selected item
                val scheduleView = (changeListener as CallbackDispatcher).target as ScheduleView
                scheduleView.listener?.onItemClick(currentItem)
            }
            4 -> {
                val fragment = target as ScheduleDetailsFragment
                val training = extra as SelroToUi
                // The analytics event is sent before the branch, so it is recorded whether the tap
                // opens the confirmation sheet or goes straight to reservation.
                fragment.analyticsSender.send("TapToBookSelroTo")
                if (training.needsConfirmation()) {
                    // The sheet is cached on the fragment and rebuilt when the tapped training
                    // differs from the one it holds.
                    if (fragment.confirmationSheet == null ||
                        fragment.confirmationSheet?.arguments?.get("trainingDataKey") != training
                    ) {
                        // The check compares the stored argument with the tapped training through
                        // equals, so a training that differs in any compared field forces a new
                        // sheet.
                        val sheet = TrainingConfirmationSheet()
                        sheet.arguments = P.d_2.a(v8.j_2("trainingDataKey", training))
                        fragment.confirmationSheet = sheet
                    }
                    fragment.confirmationSheet?.show(fragment.childFragmentManager)
                } else {
                    // The view model first receives a copy with isLoading set to true.
                    // ReserveTrainingContinuation is then built from the original training, whose
                    // isLoading is left as it was.
                    fragment.viewModel.updateTraining(training.copy(isLoading = true))
                    val viewModel = fragment.viewModel
                    ba.e_2.b(viewModel.viewModelScope, null, null, ReserveTrainingContinuation(viewModel, training, null), 3)
                }
            }

            else -> ChatAdapter.C(target as ChatAdapter, extra as ConsultPhrase, view)
        }
    }
}
