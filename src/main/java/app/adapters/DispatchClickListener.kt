/*
 * Dispatches clicks from several screens and lists through one View.OnClickListener keyed by an
 * integer type that is fixed at construction. Each branch casts target and payload to the classes
 * its type expects. It then calls a listener, a view model or a fragment method, or builds UI such
 * as a date picker. A mismatch between the type and the runtime classes throws ClassCastException
 * when the click arrives. Types 0 to 10 are handled explicitly, and every other value reaches the
 * club-details branch.
 */
package app.adapters

import android.app.DatePickerDialog
import android.graphics.Color
import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding5.CalendarLayoutBinding
import app.booking.hilt.BookingConfirmRef
import app.emailchange.SubmitEmailCoroutine
import app.registeruser.RegisterUserDateListener
import app.registeruser.RegisterUserState
import app.resources11.StringResourceIds
import app.resources11.StyleResources
import app.resources3.DrawableIds
import views.ViewUtils
import emailbinding.ChangeEmailBinding
import dialogs.RefClickListener
import ba.T_2
import kotlinx.coroutines.launch
import drawables.ContextDrawables
import home.adapters.MembershipTipAdapter
import home.adapters.MembershipTipViewHolder
import banner2.BannerAdapter
import banner2.MediaViewHolder
import favorites.ListItemUi
import favorites.adapter.FavoriteServiceViewHolder
import norbenor.PackageServiceAdapter
import norbenor.PackageServiceHolder
import ru.galvofen.lifestyle.databinding.FragmentPhoneBinding
import ru.galvofen.lifestyle.databinding.FragmentRegisterUserBinding
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailFragment
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import app.clubs.details.ClubDetailsUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter

class DispatchClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0: the trainer row hands its trainer to the holder's listener.
                val holder = target as TrainerViewHolder
                val trainer = payload as TrainerDataUi
                holder.listener.onTrainerSelected(trainer)
            }
            1 -> {
                // Type 1: closing the calendar sets a white status bar only when the view has a
                // window. It then hides the calendar layout, and only after that runs
                // outOfBoundListener, if one is set.
                val calendarView = target as CalendarView
                val binding = payload as CalendarLayoutBinding
                val window = calendarView.window
                if (window != null) {
                    window.statusBarColor = Color.WHITE
                }
                val clickListener = calendarView.outOfBoundListener
                val layout = binding.calendarLayout
                layout.visibility = View.GONE
                if (clickListener != null) {
                    clickListener.invoke()
                }
            }
            2 -> {
                val fragment = target as ChangeEmailFragment
                val binding = payload as ChangeEmailBinding

                // Type 2: the checkbox state is read at click time and captured into
                // SubmitEmailCoroutine. That coroutine is launched in viewModelScope, so it is
                // cancelled when the view model is cleared.
                val viewModel = fragment.viewModel.getValue()
                val checkBoxChecked = binding.checkBoxContainer.checkBoxChecked
                viewModel.viewModelScope.launch(T_2.c, block = SubmitEmailCoroutine(checkBoxChecked, viewModel))
            }
            3 -> {
                // Types 3, 8 and 9: the service, tip or media held by the row holder is passed to
                // the listener.
                val listener = target as PackageServiceAdapter.PackageServiceListener
                val holder = payload as PackageServiceHolder
                listener.onServiceClick(holder.service)
            }
            4 -> {
                val fragment = target as PhoneFragment
                val binding = payload as FragmentPhoneBinding
                // Type 4: the next step is requested from the view model before the keyboard is
                // hidden from the phone field.
                fragment.getStatefulViewModel().onNextClicked()
                val phone = binding.phoneEditText
                ViewUtils.hideKeyboard(phone)
            }
            5 -> {
                // Type 5: the favorite click on a service row goes to the holder's listener.
                val holder = target as FavoriteServiceViewHolder
                val item = payload as ListItemUi.ServiceItemUi
                holder.listener.onFavoriteClick(item)
            }
            6 -> {
                val binding = target as FragmentRegisterUserBinding
                val fragment = payload as RegisterUserFragment
                // Type 6: the field's error and background are reset before the picker opens.
                binding.dateOfBirthdayInputLayout.error = null
                binding.dateOfBirthdayEditText.background = ContextDrawables.getDrawable(
                    fragment.requireContext(),
                    DrawableIds.text_input_edit_text_shape_background
                )
                val viewModel = fragment.getStatefulViewModel()
                // The picker starts on the birth date held in state, parsed with the view model's
                // formatter.
                val dateOfBirth = (viewModel.getState() as RegisterUserState)
                    .getUser()
                    .getDateOfBirth()
                val localDate =
                    RegisterUserViewModel.parseDate(viewModel.getDateFormatter(), dateOfBirth)
                        .toLocalDate()
                val minDate = fragment.getMinBirthdayCalendar().getTimeInMillis()
                val maxDate = fragment.getMaxBirthdayCalendar().getTimeInMillis()
                // DatePickerDialog counts months from 0, which matches Month.ordinal; for example,
                // 15 March 1990 opens as year 1990, month 2, day 15.
                val datePickerDialog = DatePickerDialog(
                    fragment.requireContext(),
                    StyleResources.MaterialAlertDialogTheme,
                    RegisterUserDateListener(fragment),
                    localDate.getYear(),
                    localDate.getMonth().ordinal,
                    localDate.getDayOfMonth()
                )
                val doneText = fragment.getString(StringResourceIds.action_done)
                // -1 is the positive button. The dialog itself is its listener, so pressing it
                // delivers the picked date to RegisterUserDateListener.
                datePickerDialog.setButton(-1, doneText, datePickerDialog)
                val cancelText =
                    datePickerDialog.getContext().getString(StringResourceIds.action_cancellation)
                val cancelListener = RefClickListener(1, BookingConfirmRef(fragment))
                // -2 is the negative button, and its click goes to RefClickListener type 1 with a
                // BookingConfirmRef wrapping the fragment.
                datePickerDialog.setButton(-2, cancelText, cancelListener)
                // The fragment's minimum and maximum birthday calendars bound the selectable range
                // before show() is called.
                datePickerDialog.getDatePicker().setMinDate(minDate)
                datePickerDialog.getDatePicker().setMaxDate(maxDate)
                datePickerDialog.show()
            }
            7 -> {
                val adapter = target as ChatAdapter
                // Type 7: hands the adapter, the phrase and the clicked view to ChatAdapter.E.
                ChatAdapter.E(adapter, payload as ConsultPhrase, view)
            }
            8 -> {
                val listener = target as MembershipTipAdapter.MembershipTipListener
                val holder = payload as MembershipTipViewHolder
                listener.onTipClick(holder.tip)
            }
            9 -> {
                val adapter = target as BannerAdapter.BannerListener
                val holder = payload as MediaViewHolder
                adapter.onBannerClick(holder.media)
            }
            10 -> {
                // Type 10: with a null listener the click does nothing, and payload is cast only
                // when a listener exists.
                val listener = target as ClubGridItemsView.ClubGridClickListener?
                if (listener != null) {
                    listener.onTypeClick(payload as ClubGridType)
                }
            }
            else -> {
                // Default branch: opens the club's working schedule on the details fragment.
                val fragment = target as ClubDetailsFragment
                val club = payload as ClubDetailsUi
                fragment.showWorkingSchedule(club.getWorkingScheduleData())
            }
        }
    }
}
