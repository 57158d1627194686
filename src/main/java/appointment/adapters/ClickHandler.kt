/*
 * Routes clicks from several unrelated screens through one View.OnClickListener: typ picks the
 * action, and target and argument are cast to the types that action expects. Each branch reads its
 * objects at click time, so the handler keeps them for as long as the view holds it. If target or
 * argument has a type other than the one its typ expects, the click throws ClassCastException.
 * Every typ outside 0 to 5 falls into the club-view branch.
 */
package appointment.adapters

import android.view.View
import app.callbacks.ServiceActionHandler
import app.navigation3.ExternalNavigator
import app.resources14.DrawableIds
import app.ui.binding2.PromocodeSharingFormBinding
import banner2.BannerAdapter
import banner2.ServiceDebtViewHolder
import favorites.ListItemUi
import favorites.adapter.FavoriteTrainerViewHolder
import androidx.appcompat.content.res.AppCompatResources
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView

/**
 * Общий обработчик кликов: [typ] выбирает действие, [target] и [argument] — объекты,
 * с которыми это действие работает.
 */
class ClickHandler(
    val typ: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (typ) {
            0 -> {
                // The holder's item is read on click, so it is the service last bound to that row.
                val holder = argument as ServiceDurationViewHolder
                val item = holder.item
                ((target as ServiceActionHandler).target as PersonalTimeSlotsFragment).viewModel.onServiceClick(item)
            }
            5 -> {
                val listener = target as BannerAdapter.Listener
                val holder = argument as ServiceDebtViewHolder
                val item = holder.item
                listener.onBannerClick(item)
            }
            4 -> {
                val adapter = target as ChatAdapter
                val item = argument as ConsultPhrase
                // The adapter, the tapped phrase and the clicked view are passed unchanged to
                // ChatAdapter.D.
                ChatAdapter.D(adapter, item, v)
            }
            2 -> {
                val holder = target as FavoriteTrainerViewHolder
                val trainer = argument as ListItemUi.TrainerItemUi
                holder.listener.onTrainerClick(trainer)
            }
            3 -> {
                val fragment = target as PromocodeSharingFormFragment
                val binding = argument as PromocodeSharingFormBinding
                // The icon is picked from the state before the toggle below: while the informer is
                // shown the outline icon is set, otherwise the filled one.
                if (fragment.isIncognitoInformerShown) {
                    binding.incognitoInformer.setImageDrawable(
                        AppCompatResources.a(fragment.requireContext(), DrawableIds.ic_black_question_24)
                    )
                } else {
                    binding.incognitoInformer.setImageDrawable(
                        AppCompatResources.a(fragment.requireContext(), DrawableIds.ic_black_question_filled_24)
                    )
                }
                fragment.isIncognitoInformerShown = fragment.isIncognitoInformerShown.not()
                // Visibility uses the state after the toggle. Starting from false, a click sets
                // the filled icon and shows the text, and the next click reverses both.
                binding.incognitoInformerText.visibility = if (fragment.isIncognitoInformerShown) View.VISIBLE else View.GONE
            }
            1 -> {
                val sheet = target as CardDetailsFeatureBottomSheet
                val club = argument as MembershipClubUi
                val coordinates = club.coordinates
                // Opens external navigation to the club's latitude and longitude, using the
                // sheet's context and a new SupportCallAction.
                ExternalNavigator.openNavigation(
                    sheet.requireContext(),
                    coordinates.latitude,
                    coordinates.longitude,
                    ru.galvofen.lifestyle.features.membership.impl.presentation.details.SupportCallAction()
                )
            }
            else -> {
                val view = target as ClubView
                val clubItem = argument as ClubView.ClubItem
                // Nothing happens when the club view has no click listener set.
                view.clickListener?.onClubClick(clubItem.clubId())
            }
        }
    }
}
