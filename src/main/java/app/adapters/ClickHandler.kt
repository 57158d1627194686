/*
 * Routes clicks from several rows and screens through one View.OnClickListener keyed by an integer
 * type that is fixed at construction. Each branch casts target and payload to the classes that its
 * type expects. It then forwards the click to a listener, a view model, a navigation call or a
 * bottom sheet. The type and the runtime classes of target and payload must agree, or the cast
 * throws ClassCastException when the click arrives. Any type outside 0 to 9, negative values
 * included, falls through to the package-payment branch.
 */
package app.adapters

import android.view.View
import androidx.core.os.bundleOf
import app.callbacks.ActionAdapter
import app.core2.NavigationHelper
import app.payment.base.ServicePaymentBottomSheet2
import app.payment.options.PaymentTotalViewHolder
import app.stories2.VideoErrorViewHolder
import app.ui.extensions.navigateToDirection
import home.adapters.EventAdapter
import im.threads.business.models.ConsultPhrase
import im.threads.business.models.FileDescription
import im.threads.ui.adapters.ChatAdapter
import servicesheet.ServicesSheet
import common.toArrayList
import payment.ui.state.PaymentView
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveAdapter
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay
import objective.list.ObjectiveListScreenState
import objective.list.ObjectiveListFragmentArgs
import objective.list.ToObjectiveAction
import serviceitem.ServiceItemUi
import clicks.ClickThrottle
import app.dormebex.WclEventUi

class ClickHandler(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0: the row's holder reports the removal of its service item to the holder's
                // own listener.
                val holder = target as ServiceViewHolder
                val item = payload as ServiceItemUi
                holder.listener.onServiceRemoved(item)
            }

            1 -> {
                // Type 1: the payment view receives the item carried by the total-row holder.
                val viewHolder = target as PaymentView
                val holder = payload as PaymentTotalViewHolder
                viewHolder.onWclAccountSelected(holder.item)
            }

            2 -> {
                // Type 2: because of type erasure, the cast checks only that target is a
                // one-argument function, not its parameter type; the callback receives the clicked
                // day's date.
                @Suppress("UNCHECKED_CAST")
                val onDayClick = target as (Any?) -> Unit
                onDayClick((payload as CalendarDay.Day).date)
            }

            3 -> {
                val listener = target as ObjectiveAdapter.ObjectiveClickListener
                val holder = payload as ObjectiveAdapter.ObjectiveViewHolder
                val objectiveItem = holder.item
                // The click listener must also be an ActionAdapter whose target is the
                // ObjectiveListFragment, because the fragment supplies the navigation controller,
                // the screen state and the arguments.
                val fragment = (listener as ActionAdapter).target as ObjectiveListFragment
                val navController = NavigationHelper.getNavController(fragment)
                // Copies the clicked item field by field into the model that is passed to
                // navigation.
                val selectedObjective = WelbeLiaDataUi(
                    uid = objectiveItem.uid,
                    name = objectiveItem.name,
                    description = objectiveItem.description,
                    shortDescription = objectiveItem.shortDescription,
                    order = objectiveItem.order,
                    isActual = objectiveItem.isActual,
                    image = objectiveItem.image,
                    photos = objectiveItem.photos,
                    videos = objectiveItem.videos,
                    color = objectiveItem.color
                )
                val objectives = (fragment.viewModel.getState() as ObjectiveListScreenState).getObjectives()
                // Takes the first objective in state order whose isActual is true; for example,
                // [A(false), B(true), C(true)] gives B. If no objective qualifies, uiObjective is
                // null and goes into the action as null.
                val firstDorteNia = objectives.firstOrNull { it.isActual }
                val uiObjective = if (firstDorteNia != null) {
                    WelbeLiaDataUi(
                        uid = firstDorteNia.uid,
                        name = firstDorteNia.name,
                        description = firstDorteNia.description,
                        shortDescription = firstDorteNia.shortDescription,
                        order = firstDorteNia.order,
                        isActual = firstDorteNia.isActual,
                        image = firstDorteNia.image,
                        photos = firstDorteNia.photos,
                        videos = firstDorteNia.videos,
                        color = firstDorteNia.color
                    )
                } else null
                // The flag comes from the fragment's own arguments and is passed unchanged into
                // ToObjectiveAction.
                val navigateToScheduleAfterFinish = (fragment.args.getValue() as ObjectiveListFragmentArgs).navigateToScheduleAfterFinish
                navigateToDirection(navController, ToObjectiveAction(selectedObjective, uiObjective, navigateToScheduleAfterFinish), null)
            }

            4 -> {
                val data = target as SelroToUi
                val fragment = payload as ScheduleDetailsFragment
                // Type 4: entries with isEventPush go to onEnrollPush, all others go to onEnroll,
                // and both receive the same docId.
                if (data.isEventPush) {
                    fragment.viewModel.onEnrollPush(data.docId)
                } else {
                    fragment.viewModel.onEnroll(data.docId)
                }
            }

            5 -> {
                val holder = target as VideoErrorViewHolder
                // Type 5: the payload action is not run here; it is handed to ClickThrottle
                // together with the holder's throttler.
                @Suppress("UNCHECKED_CAST")
                ClickThrottle.throttle(holder.throttler, payload as Function0<Unit>)
            }

            6 -> {
                // Types 6 and 7 forward the adapter, the clicked model and the view to static
                // ChatAdapter helpers.
                ChatAdapter.z(target as ChatAdapter, payload as ConsultPhrase, view)
            }

            7 -> {
                ChatAdapter.J(target as ChatAdapter, payload as FileDescription, view)
            }

            8 -> {
                // Type 8: the event row reports its event to the holder's listener.
                val holder = target as EventAdapter.EventViewHolder
                val event = payload as WclEventUi
                holder.listener.onEventClick(event)
            }

            9 -> {
                // Type 9: target is the list of services, and payload is the
                // ServiceSetConstructorFragment whose childFragmentManager hosts the sheet. An
                // empty list opens nothing.
                val fragment = target as List<*>
                val serviceSetUi = payload as ServiceSetConstructorFragment
                if (fragment.isNotEmpty()) {
                    // The list is copied into an ArrayList so it can go into the bundle under
                    // services_of_service_set_key.
                    ServicesSheet().apply {
                        arguments =
                            bundleOf(Pair("services_of_service_set_key", fragment.toArrayList()))
                    }.showDialog(serviceSetUi.childFragmentManager)
                }
            }

            else -> {
                // Default branch: first passes a PayPack event to analyticsSender with the
                // package's name, type code, remaining visits, payment amount and trainer
                // categories, and only then opens the payment sheet.
                val context = target as ServiceSetDetailsFragment
                val setUi = payload as ServiceSetUi
                context.analyticsSender.navigate(
                    "PayPack",
                    "pack_name" to setUi.name,
                    "pack_type" to setUi.serviceSetType.code,
                    "visits_number" to setUi.remainingVisits,
                    "\$price" to setUi.amountForPayment,
                    "specialist_grade" to setUi.trainerCategories
                )

                // The payment sheet receives a single-entry list that marks this set's uid as a
                // PACKAGE service, with shouldBottomSheetDismissedInvokedKey set to false.
                val paymentServices = listOf(
                    PaymentServiceInfoUi(
                        serviceId = setUi.uid,
                        serviceType = ServiceTypeUi.PACKAGE
                    )
                )
                ServicePaymentBottomSheet2().apply {
                    arguments = bundleOf(Pair("paymentServicesKey", paymentServices.toArrayList()), Pair("shouldBottomSheetDismissedInvokedKey", false))
                }.showDialog(context.childFragmentManager)
            }
        }
    }
}
