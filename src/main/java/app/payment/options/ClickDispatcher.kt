/*
 * Routes a click to one of several actions picked by the integer kind, so one listener class can
 * serve many lists and screens. The two untyped slots first and second are cast in each branch to
 * the types that branch expects, and their roles differ between branches: sometimes first is the
 * listener and second the view holder, sometimes the reverse. Kinds 0 to 9 each have their own
 * branch, and any other value falls to the city-list branch. All three fields are fixed at
 * construction, so a dispatcher never changes its action after it is attached.
 */
package app.payment.options

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.changecity2.CitiesAdapter
import clubschedule.ClubScheduleViewHolder
import documents.list.DocumentViewHolder
import documents.list.DocumentsAdapter
import extensions.toArrayList
import favorites.ListItemUi
import favorites.adapter.FavoriteClubViewHolder
import home.adapters.TrainerAdapter
import home.model.TrainerItemUi
import im.threads.business.ogParser.OGDataContent
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.BaseHolder
import im.threads.ui.holders.ConsultVoiceMessageViewHolder
import im.threads.ui.holders.SystemMessageViewHolder
import payment.ui.state.PaymentView
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import serviceset3.ServiceSetClubsFragment

/**
 * Shared click listener: [kind] selects the action, [first] and [second] hold the values it works on.
 */
class ClickDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Here first is the listener and second the holder. The holder's lateinit item is
                // read at click time, so the holder must already be bound or the read throws.
                val paymentOptionsItemListener = first as PaymentView
                val viewHolder = second as PaymentOptionViewHolder
                paymentOptionsItemListener.onPaymentOptionSelected(viewHolder.item)
            }

            1 -> {
                val viewHolder = second as ClubScheduleViewHolder
                // This is a nullable cast, so a null listener is accepted, and the safe call below
                // then skips the click.
                val listener = first as ClubScheduleViewHolder.Listener?
                listener?.onClubScheduleClick(viewHolder.item)
            }

            2 -> {
                // The order is reversed from kind 0: first is the holder, whose own listener is
                // used, and second is the item.
                val viewHolder = first as TrainerAdapter.TrainerViewHolder
                val item = second as TrainerItemUi
                viewHolder.itemListener.onTrainerClick(item)
            }

            3 -> {
                val item = first as ListItemUi.Club
                val viewHolder = second as FavoriteClubViewHolder
                // If the club has no weekDays, the click does nothing.
                item.weekDays?.let { viewHolder.listener.onWeekDaysClick(it) }
            }

            4 -> {
                val target = first as ScheduleDetailsFragment
                val item = second as SelroToUi
                val club = item.club
                // isFirstEntryFree is true when the status is FREE or the price is exactly 0.0.
                // For example, a paid-status training priced 0.0 still counts as free.
                val eventParams = TrainingCancellationParams(
                    parentScreenId = target.viewModel.generatedId,
                    parentScreen = TrainingCancellationParentScreen.TRAINING_PAGE,
                    trainingId = item.trainingId,
                    clubId = club.id,
                    clubName = club.name,
                    trainingName = item.name,
                    trainerIdCrm = item.trainer.uid,
                    trainingTypeCrm = item.service.id,
                    phoneNumber = club.phone,
                    hasPrice = item.hasPrice(),
                    availableToCancellation = item.canCancel,
                    isFirstEntryFree = item.paymentStatus == PaymentStatusType.FREE || item.price == 0.0,
                    activityTrainingType = ActivityTrainingType.GROUP,
                    hideSubTitle = false,
                    conditionsCancel = item.conditionsCancel
                )
                // The entry point builds the navigation event from the params, and the view model
                // posts it. The id it gets from generatedId identifies this screen as the parent.
                target.viewModel.postEvent(
                    target.viewModel.trainingCancellationEntryPoint.open(
                        params = eventParams
                    )
                )
            }

            // Kinds 5 to 7 pass the two cast values, together with the clicked view, on to the
            // named classes' functions.
            5 -> ChatAdapter.s(first as ChatAdapter, second as ConsultVoiceMessageViewHolder, view)
            6 -> BaseHolder.g(first as ViewGroup, second as OGDataContent, view)
            7 -> SystemMessageViewHolder.e(first as SystemMessageViewHolder, second as String, view)
            8 -> {
                val listener = first as DocumentsAdapter.Listener
                val viewHolder = second as DocumentViewHolder
                listener.onDocumentClick(viewHolder.item)
            }

            9 -> {
                val serviceSet = first as ServiceSetUi
                val fragment = second as ServiceSetDetailsFragment

                // The clubs picker opens only when the set has more than one club. With zero or
                // one club, the click has no effect.
                if (serviceSet.clubs.size > 1) {
                    val clubsFragment = ServiceSetClubsFragment()

                    // The clubs are stored as an ArrayList under this key. The receiving fragment
                    // must read them back under the same key.
                    val pairs = arrayOf(
                        "service_set_clubs_key" to serviceSet.clubs.toArrayList()
                    )

                    clubsFragment.arguments = bundleOf(*pairs)
                    // The picker is shown through the details fragment's childFragmentManager, so
                    // it belongs to that fragment.
                    clubsFragment.show(fragment.childFragmentManager)
                }
            }

            else -> {
                // This branch catches every kind not matched above, including negative values.
                val adapter = first as CitiesAdapter
                val viewHolder = second as CitiesAdapter.CityViewHolder
                adapter.onCityClick(viewHolder.itemData)
            }
        }
    }
}
