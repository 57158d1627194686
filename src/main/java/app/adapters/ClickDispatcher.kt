/*
 * Routes a click to one of several handlers chosen by an integer tag, so one View.OnClickListener
 * class serves many screens and list items. The constructor stores the tag and two untyped
 * arguments, and onClick casts them to the types that branch expects before forwarding the click,
 * usually with data read from a holder or model. Each tag must be built with arguments of the
 * matching types in the matching order, because a mismatch shows up only on click, as a
 * ClassCastException.
 */
package app.adapters

import android.view.View
import app.linkedaccounts.AccountViewHolder
import app.linkedaccounts.OnAccountClickListener
import app.ui.binding2.PromocodeSharingFormBinding
import app.ui.utils.hideKeyboard
import banner2.BannerAdapter
import banner2.PollViewHolder
import favorites.ListItemUi
import favorites.adapter.FavoriteTrainerViewHolder
import im.threads.business.models.ConsultPhrase
import im.threads.business.models.QuickReply
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.QuickRepliesViewHolder
import pricing.MembershipUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter.DatedCardViewHolder
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

/**
 * Shared click listener; [tag] selects which screen or list item the click belongs to.
 */
class ClickDispatcher(
    private val tag: Int,
    private val arg0: Any,
    private val arg1: Any
) : View.OnClickListener {
    /**
     * The clicked view v is passed on only by tags 6 and 7; every other branch ignores it.
     */
    override fun onClick(v: View) {
        // Any tag outside 0 to 8, negative ones included, falls to the else branch, so it must be
        // built with a ClubDetailsFragment and a ClubWeekDaysUi.
        when (tag) {
            0 -> {
                val holder = arg0 as TrainerViewHolder
                val trainer = arg1 as TrainerDataUi
                return holder.listener.onTrainerInfoRequested(trainer)
            }
            // Here the listener comes first and the holder second, the reverse of tags 0, 3 and 4.
            // holder.account is read at click time, so a holder rebound to another row sends its
            // current account.
            1 -> {
                val listener = arg0 as OnAccountClickListener
                val holder = arg1 as AccountViewHolder
                return listener.onAccountSelected(holder.account)
            }
            2 -> {
                val fragment = arg0 as CardDetailsFeatureBottomSheet
                val club = arg1 as MembershipClubUi
                return fragment.statefulViewModel.onPhoneClicked(club.phone)
            }
            3 -> {
                val holder = arg0 as DatedCardViewHolder
                val membership = arg1 as MembershipUi
                return holder.listener.onMembershipClick(membership)
            }
            4 -> {
                val holder = arg0 as FavoriteTrainerViewHolder
                val trainer = arg1 as ListItemUi.TrainerItemUi
                return holder.listener.onTrainerClick(trainer)
            }
            5 -> {
                val binding = arg0 as PromocodeSharingFormBinding
                val fragment = arg1 as PromocodeSharingFormFragment
                binding.birthdayEditText.hideKeyboard()
                // The keyboard is hidden before the calendar is attached to the activity window,
                // and requireActivity throws if the fragment is detached when the click arrives.
                binding.calendarView.attachWindow(fragment.requireActivity().window)
            }
            // Both arguments and the view are passed unchanged to ChatAdapter.u.
            6 -> return ChatAdapter.u(arg0 as ChatAdapter, arg1 as ConsultPhrase, v)
            7 -> return QuickRepliesViewHolder.l(arg0 as ChatAdapter.Callback, arg1 as QuickReply, v)
            8 -> {
                val listener = arg0 as BannerAdapter.BannerListener
                val holder = arg1 as PollViewHolder
                return listener.onBannerClick(holder.poll)
            }
            else -> {
                val fragment = arg0 as ClubDetailsFragment
                val weekDays = arg1 as ClubWeekDaysUi
                return fragment.showWeekDaysPopUp(weekDays)
            }
        }
    }
}
