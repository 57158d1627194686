/*
 * Routes clicks for several lists and screens through one View.OnClickListener, where the integer
 * kind picks the action. Each branch casts target and extra to the types that kind expects, so a
 * listener built with a mismatched pair throws ClassCastException only when the view is clicked.
 * Most branches pass a bound item or value on to a listener or view model. Kinds 0 and 3 also hide
 * a view, and kind 3 writes to shared preferences. Any kind outside 0 to 10 falls to the banner
 * branch.
 */
package app.dispatch

import android.view.View
import banner2.BannerAdapter
import banner2.ClipCardViewHolder
import app.binding5.CalendarLayoutBinding
import clicks.SafeClick
import favorites.ListItemUi
import favorites.adapter.FavoriteServiceViewHolder
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.UserPhraseViewHolder
import home.adapters.MembershipTipAdapter
import home.adapters.MembershipTipViewHolder
import pricing.CardPriceUi
import app.registeruser.SubmitClickedCoroutine
import ru.galvofen.lifestyle.databinding.FragmentRegisterUserBinding
import ru.galvofen.lifestyle.databinding.FragmentScheduleBinding
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView
import app.mapping2.SingleSelectionAdapter
import booking.service.list.ServiceViewHolder
import norbenor.PackageGiftCompactHolder
import norbenor.PackageGiftListener
import app.stories2.StoriesAdapter
import app.ui.schedule.TrainingConfirmationSheet
import androidx.lifecycle.viewModelScope

class ListClickRouter(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val calendarView = target as CalendarView
                val binding = extra as CalendarLayoutBinding
                // A null statusBarWindow skips the color change, but onCancel still runs and the
                // calendar layout is still hidden, so this branch never reports a chosen date.
                calendarView.statusBarWindow?.statusBarColor = -1
                calendarView.onCancel?.invoke()
                binding.calendarLayout.visibility = View.GONE
            }
            1 -> {
                val adapter = target as SingleSelectionAdapter
                val holder = extra as SingleSelectionAdapter.SelectionViewHolder
                // The item is read from the holder at click time, so it is whatever that holder is
                // bound to then, not when the listener was built.
                val itemData = holder.itemData
                adapter.onItemClick.invoke(itemData)
            }
            2 -> (target as PackageGiftListener).onGiftClick((extra as PackageGiftCompactHolder).item)
            3 -> {
                val fragment = target as ScheduleFragment
                val listForPopUp = extra as ArrayList<ClubWeekDaysUi>
                (fragment.binding as FragmentScheduleBinding).weekDays.visibility = View.GONE
                // Store each club's update date under its closed-weekdays key
                for (club in listForPopUp) {
                    val context = fragment.requireContext()
                    val clubTitle = club.clubTitle
                    val dateUpdate = club.dateUpdate
                    // Each pass reopens WCL_SETTINGS. For a club titled North the key is
                    // CLUB_WEEKDAYS_CLOSED_North. Two clubs with the same title share one key, so
                    // the later entry in the list wins, and an empty list only hides the week-days
                    // view.
                    val sharedPreferences = context.getSharedPreferences("WCL_SETTINGS", 0)
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putString("CLUB_WEEKDAYS_CLOSED_$clubTitle", dateUpdate)?.apply()
                    }
                }
            }
            4 -> (target as ServiceViewHolder).listener.onMoreClick(extra as CardPriceUi)
            5 -> (target as FavoriteServiceViewHolder).listener.onMoreClick(extra as ListItemUi.ServiceItemUi)
            6 -> {
                val sheet = target as TrainingConfirmationSheet
                val training = extra as SelroToUi
                // A null listener makes the click do nothing, and the sheet is not dismissed here.
                sheet.listener?.onBookConfirmed(training)
            }
            7 -> {
                val fragment = target as RegisterUserFragment
                val binding = extra as FragmentRegisterUserBinding
                val viewModel = fragment.viewModel
                // The checkbox state is read at click time and handed, with the view model, to
                // SubmitClickedCoroutine, which is passed along with the view model's scope.
                val checkBoxChecked = binding.distributionContainer.checkBoxChecked
                ba.e_2.b(viewModel.viewModelScope, ba.T_2.c, null, SubmitClickedCoroutine(checkBoxChecked, viewModel, null), 2)
            }
            // The stored lambda is not called here. It is handed to SafeClick.perform together
            // with the adapter's clickState.
            8 -> SafeClick.perform((target as StoriesAdapter).clickState, extra as () -> Unit)
            9 -> ChatAdapter.A(target as ChatAdapter, extra as UserPhraseViewHolder, view)
            10 -> (target as MembershipTipAdapter.MembershipTipListener).onTipButtonClick((extra as MembershipTipViewHolder).item)

            else -> (target as BannerAdapter.BannerListener).onBannerClick((extra as ClipCardViewHolder).item)
        }
    }
}
