/*
 * One View.OnClickListener stands in for eight click handlers. kind selects the branch, and target
 * and argument are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on click. Kinds 0 to 2 forward the argument to a view model or holder
 * listener. The banner branch toggles expansion itself, and the club branch filters clicks. The
 * extension branch launches a share coroutine, and the last branch navigates to clubs.
 */
package membership2

import android.view.View
import android.view.ViewGroup
import app.club.ui.ClubUi
import androidx.navigation.fragment.NavHostFragment
import app.inbody3.InbodySummaryViewHolder
import app.membership.details.MembershipDetailsUi
import app.clubs.list.ClubViewHolder
import app.ui.binding2.MembershipPeldaDorFormBinding
import app.ui.extensions.navigateToDirection
import banner2.BannerAdapter
import peldador.ui.ToClubsAction
import inbody.InBodyInfo
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter
import kotlinx.coroutines.launch
import pricing.MembershipPriceUi
import schedule.training.TrainingViewHolder
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import app.membership.inject.ShareLinkCoroutine
import app.mapping.MembershipMappers

class SwitchClickListener(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Every value outside 0..6 falls to the PeldaDor form branch.
        when (kind) {
            0 -> {
                val sheet = target as CardDetailsFeatureBottomSheet
                val membershipDetails = argument as MembershipDetailsUi
                sheet.viewModel.onMembershipDetailsLoaded(membershipDetails)
            }
            1 -> {
                val holder = target as TrainingViewHolder
                val training = argument as TrainingUi
                holder.listener.onTrainingClicked(training)
            }
            2 -> {
                val holder = target as InbodySummaryViewHolder
                val item = argument as InBodyInfo
                holder.listener.onInBodyItemClicked(item)
            }
            3 -> {
                // Unlike the other branches, this one also passes the clicked view along.
                ChatAdapter.r(target as ChatAdapter, argument as ConsultPhrase, view)
            }
            4 -> {
                val adapter = target as BannerAdapter
                val itemView = argument as View
                // The flag flips before any applyExpandedState call, so each call gets the adapter
                // already in its new state. The order is then: the clicked item's parent, every
                // group from the listener, the item rebuild and a full redraw.
                adapter.expanded = !adapter.expanded
                // A detached item view has a null parent, and this cast then throws.
                val parent = itemView.getParent() as ViewGroup
                BannerAdapter.applyExpandedState(adapter, parent)
                for (group in adapter.listener.getGroups()) {
                    BannerAdapter.applyExpandedState(adapter, group)
                }
                adapter.updateItems()
                adapter.notifyDataSetChanged()
            }
            5 -> {
                val holder = target as ClubViewHolder
                val onClick = argument as (ClubUi) -> Unit
                // With no bound item the click is ignored.
                val item = holder.boundItem
                if (item != null) {
                    val coords = item.coords
                    // Clubs without known coordinates are not clickable.
                    if (coords != null && (coords.latitude != 0.0 || coords.longitude != 0.0)) {
                        // Passes for coordinates like (0.0, 37.6); only null coords or exactly
                        // (0.0, 0.0) block it.
                        onClick.invoke(item)
                    }
                }
            }
            6 -> {
                val fragment = target as CardExtensionFragment
                val price = argument as MembershipPriceUi
                val viewModel = fragment.viewModel
                // Launched in the scope MembershipMappers returns for the view model; onClick
                // returns without waiting for ShareLinkCoroutine.
                MembershipMappers.getViewModelScope(viewModel).launch(
                    block = ShareLinkCoroutine(viewModel, price),
                )
            }
            else -> {
                val fragment = target as PeldaDorFormFragment
                val binding = argument as MembershipPeldaDorFormBinding
                val navController = NavHostFragment.findNavController(fragment)
                val formArgs = fragment.getClubViewModel().args
                // The text is read at click time, so the action carries the field's current
                // contents together with the club view model's args.
                val enteredText = binding.clubEditText.text.toString()
                val action = ToClubsAction(formArgs, enteredText)
                navigateToDirection(navController, action, null)
            }
        }
    }
}
