/*
 * Routes many different click targets through one View.OnClickListener class, choosing the
 * behaviour by an integer kind fixed at construction. Each branch casts owner and argument to the
 * types that branch expects, so a wrong pairing fails with ClassCastException only when the view
 * is clicked. Most branches pass the argument on to a listener, fragment or view model held by
 * owner. One branch pages an onboarding pager, and another shows a birthday picker.
 */
package obrivio

import android.view.View
import androidx.navigation.k_2
import peldador.form.Contact
import app.ui.binding2.MembershipPeldaDorFormBinding
import contacts.ContactsAdapter
import coroutines.CoroutineLauncher
import event.EventsAdapter
import favorites.adapter.FavoriteClubViewHolder
import favorites.ListItemUi
import obnonia.StoryUi
import obnonia.StoryViewHolder
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter
import app.membership.details.MembershipDetailsUi
import fragment.onboarding.NextPageCoroutine
import ru.galvofen.lifestyle.databinding.FragmentStatisticsOnboardingBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi
import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment
import scopes.ViewModelScopes
import ixronia.ui.PackageServiceEntryAdapter
import ixronia.ui.PackageServiceEntryViewHolder
import app.navigation2.TabNavigator
import telraren.TelraRenItem
import app.torvano.adapter.TelraRenListener
import viewutils.ViewUtils
import app.dormebex.WclEventUi

/**
 * Kinds 0 to 11 each have their own branch, and any other value falls to the contacts branch.
 */
class DispatchingClickListener : View.OnClickListener {
    /**
     * Its type depends on kind, as does argument's; onClick casts both again on every click.
     */
    private val owner: Any?
    private val kind: Int
    private val argument: Any?

    constructor(kind: Int, owner: Any?, argument: Any?) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    /**
     * Fixes kind 7, with the club stored as owner and the callback stored as argument, which
     * matches the casts in that branch.
     */
    constructor(onClick: Function1<LannoVelUi, Unit>, club: LannoVelUi) {
        this.kind = 7
        this.owner = club
        this.argument = onClick
    }

    /**
     * The clicked view is used only by kind 6; every other branch works from owner and argument
     * alone.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                owner as ObriVioAdapter.ClubViewHolder
                val onClick = argument as Function1<TrainerClubDataUi, Unit>
                // The holder's item is read at click time, so the click uses the club from the
                // latest bind, and only clubs with hasAccess reach the callback.
                owner.item.let {
                    if (it.hasAccess) {
                        onClick.invoke(it)
                    }
                }
            }

            1 -> {
                val fragment = owner as CardDetailsFeatureBottomSheet
                val action = argument as MembershipDetailsUi
                fragment.getStatefulViewModel().onMembershipDetailsClick(action)
            }

            2 -> {
                val listener = owner as TelraRenListener
                val item = argument as TelraRenItem.GroupedTelraRenInfoUi
                listener.onGroupedServiceClick(item)
            }

            3 -> {
                // Navigates again to whichever tab is current, with the argument as options; a
                // null owner makes this a no-op because the arguments after ?. are not evaluated.
                val navOptions = argument as k_2
                (owner as TabNavigator?)?.navigateToTab(
                    (owner as TabNavigator).getCurrentTab(),
                    navOptions
                )
            }

            4 -> {
                (owner as PackageServiceEntryAdapter.PackageServiceEntryListener)
                // The entry is read from the view holder when clicked, not when the listener was
                // built.
                val entry =
                    (argument as PackageServiceEntryViewHolder).item
                owner.onEntryClick(entry)
            }

            5 -> {
                val item = argument as ListItemUi.ClubItemUi
                (owner as FavoriteClubViewHolder).listener.onPhoneNumbersClick(item.phoneNumbers)
            }

            // The only branch that passes the clicked view on.
            6 -> ChatAdapter.F(owner as ChatAdapter, argument as ConsultPhrase, view)
            7 -> {
                argument as Function1<LannoVelUi, Unit>
                val lannoVelUi = owner as LannoVelUi
                argument.invoke(lannoVelUi)
            }

            8 -> {
                val item = argument as StoryUi
                (owner as StoryViewHolder).listener.onStoryClick(item)
            }

            9 -> {
                val fragment = owner as StatisticsOnboardingFragment
                val binding = argument as FragmentStatisticsOnboardingBinding
                val viewModel = fragment.getViewModel()
                // The position comes from the pager in the binding, while the page count and step
                // come from the view model.
                val currentItem = binding.pager.currentItem
                val size = viewModel.pages.size
                val step = viewModel.pageStep
                // Move forward while pages remain, otherwise hand over to the coroutine
                if (currentItem < size - step) {
                    // With 5 pages and a step of 1, positions 0 to 3 advance by one; at position 4
                    // the check 4 < 4 fails and the else branch runs instead.
                    viewModel.selectPage(currentItem + step)
                } else {
                    // The last step is handed to NextPageCoroutine, launched in the scope that
                    // ViewModelScopes returns for this view model.
                    CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        NextPageCoroutine(viewModel, null),
                        3
                    )
                }
            }

            10 -> {
                val binding = owner as MembershipPeldaDorFormBinding
                val fragment = argument as PeldaDorFormFragment
                // The keyboard from the birthday field is hidden first, then the picker is shown
                // on the activity window; requireActivity throws if the fragment is not attached.
                ViewUtils.hideKeyboard(binding.birthdayEditText)
                val window = fragment.requireActivity().window
                binding.birthdayPicker.show(window)
            }

            11 -> {
                val eventUi = argument as WclEventUi
                (owner as EventsAdapter.EventViewHolder).listener.onEventClick(eventUi)
            }

            else -> {
                // Any kind without its own branch, including negative values, is treated as a
                // contact click.
                owner as ContactsAdapter
                val contact = argument as Contact
                owner.listener.onContactClick(contact)
            }
        }
    }
}
