/*
 * Turns each event from the shared GlobalNavigation stream into effects for the main screen. For
 * each event it may first post a tab switch to the event bus. It then either posts a navigation
 * action through postNavigation, adds a MainFragmentEvent to the bus, or does nothing. The
 * subscription is made in init, when the view model is constructed. Two cases do suspending work
 * in viewModelScope before acting: one reads the user's city, and the other collects a clip-card
 * list and shows an error when the requested card is absent or loading fails.
 */
package deeplink2

import serviceset2.GetZalbeDorUseCaseImpl
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import ui.base.EventEmitter
import app.profile.FromHomeToClubsArgs
import app.city.domain.GetUserCityUseCase
import app.resources3.ResourceIds
import app.resources3.ToAppointmentFromServiceDetailsFlow
import app.resources3.ToClubsDetails
import app.resources3.ToPurchaseZalbeDorFlow
import app.resources3.ToSelfActivity
import app.resources3.ToServiceSetDetailsAction
import app.resources3.ToIxroNiaAction
import app.resources3.ToSupportPhoneDialogAction
import app.resources3.ToTrainerDetailsAction
import app.resources3.ToUserActivitiesFlowAction
import app.resources3.ToDormeBexAction
import kotlinx.coroutines.launch
import mapping.toServiceSetUi
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import app.navigation2.observe
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi as AppointmentClubDataUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor as AppointmentEvdeTor
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.main.MainFragmentEvent
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * The dependencies are used as follows. router is invoked with Unit and yields a flow of Results
 * holding clip cards. dataSource is invoked with Unit and returns the user's city or null.
 * globalNavigation supplies every event handled in init.
 */
class DeeplinkViewModel(
    private val router: GetZalbeDorUseCaseImpl,
    private val dataSource: GetUserCityUseCase,
    private val globalNavigation: GlobalNavigation,
) : EventEmitter() {


    /**
     * The subscription is made once per instance, at construction. Every effect this class
     * produces starts in the handler registered here.
     */
    init {

        // Routes global navigation events to a tab change and the matching screen
        observe(globalNavigation) { routingLink ->

            routingLink.tab?.let {
                // The tab switch is added before the when below runs, so it precedes any
                // screen-specific effect for the same event. Events whose tab is null skip it.
                eventBus.addEvent(MainFragmentEvent.ChangeTab(it))
            }

            // Branches with empty bodies (ProfileEvent.Edit, ScheduleEvent.Root, HomeEvent.Gyms)
            // cause nothing beyond the tab switch above.
            when (routingLink) {
                is GlobalNavigationEvent.ProfileEvent.Edit -> {}
                is GlobalNavigationEvent.HomeEvent.Profile -> postNavigation(
                    ActionOnlyNavDirections(ResourceIds.toFeedbackFlow)
                )

                is GlobalNavigationEvent.CatalogEvent.Root -> postNavigation(
                    ToPurchaseZalbeDorFlow(
                        PurchaseZalbeDorParams(fromScreen = ZalbeDorParentScreen.CATALOG, club = null, trainerId = null)
                    )
                )

                is GlobalNavigationEvent.HomeEvent.Feed -> {
                    // HomeEvent.Feed, Schedule, Root and Open each post a fixed action-only
                    // destination that carries no arguments.
                    postNavigation(ActionOnlyNavDirections(ResourceIds.toFavoritesFlow))
                }

                is GlobalNavigationEvent.HomeEvent.Schedule -> {
                    postNavigation(ActionOnlyNavDirections(ResourceIds.toNotificationsFlow))
                }

                is GlobalNavigationEvent.HomeEvent.Root -> {
                    postNavigation(ActionOnlyNavDirections(ResourceIds.toUserActivityHistoryFlow))
                }

                is GlobalNavigationEvent.HomeEvent.Open -> {
                    postNavigation(ActionOnlyNavDirections(ResourceIds.toTorvaNoFlow))
                }


                is GlobalNavigationEvent.HomeEvent.Events -> {
                    val eventUid = routingLink.eventUid
                    postNavigation(ToDormeBexAction(eventUid = eventUid))
                }

                is GlobalNavigationEvent.HomeEvent.UserActivity -> {
                    val showPaymentMessage =
                        routingLink.showPaymentMessage
                    val isRescheduleSuccessful =
                        routingLink.isRescheduleSuccessful

                    // Both flags are taken unchanged from the event. CatalogEvent.UserActivities
                    // below builds the same action from the same two fields, so both events open
                    // the same screen with the same flags.
                    postNavigation(
                        ToUserActivitiesFlowAction(
                            showPaymentMessage = showPaymentMessage,
                            isRescheduleSuccessful = isRescheduleSuccessful,
                        )
                    )
                }

                is GlobalNavigationEvent.HomeEvent.Settings -> postNavigation(
                    ToSelfActivity(
                        UserSelfActivityParams(null, 0)
                    )
                )

                is GlobalNavigationEvent.HomeEvent.Support -> postNavigation(
                    ToIxroNiaAction(
                        IxroNiaType.Onboarding
                    )
                )

                is GlobalNavigationEvent.HomeEvent.Back -> postNavigation(
                    ActionOnlyNavDirections(ResourceIds.toMembershipCards)
                )


                is GlobalNavigationEvent.ProfileEvent.Root -> {
                    // The city lookup suspends, so it runs in viewModelScope. If dataSource
                    // returns null, return@launch ends the coroutine, and no navigation or error
                    // is posted.
                    viewModelScope.launch {
                        val city = dataSource(Unit) ?: return@launch
                        // Only the city's code and name are copied, in that order, into
                        // ChangeCityDataUi for the clubs screen arguments.
                        val fromHomeNavigationEvent =
                            FromHomeToClubsArgs(
                                ChangeCityDataUi(
                                    city.code,
                                    city.name,
                                )
                            )

                        // This is posted from inside the coroutine, after the lookup finishes.
                        // Navigations from events handled synchronously in the meantime can
                        // therefore be posted before it.
                        postNavigation(fromHomeNavigationEvent)

                    }
                }

                is GlobalNavigationEvent.HomeEvent.Catalog -> {
                    postNavigation(ActionOnlyNavDirections(ResourceIds.toLorneTo))
                }

                is GlobalNavigationEvent.CatalogEvent.UserActivities -> {
                    val showPaymentMessage =
                        routingLink.showPaymentMessage
                    val isRescheduleSuccessful =
                        routingLink.isRescheduleSuccessful

                    postNavigation(
                        ToUserActivitiesFlowAction(
                            showPaymentMessage = showPaymentMessage,
                            isRescheduleSuccessful = isRescheduleSuccessful,
                        )
                    )
                }

                is GlobalNavigationEvent.ProfileEvent.Club -> {
                    val clubId = routingLink.id
                    postNavigation(ToClubsDetails(clubId))
                }

                is GlobalNavigationEvent.ActivityEvent.Root -> postNavigation(
                    ActionOnlyNavDirections(ResourceIds.toUserActivityStatisticsFlow)
                )

                is GlobalNavigationEvent.DialogEvent.Root -> {
                    // Opening chat goes to the main fragment as a bus event with no arguments, not
                    // through postNavigation.
                    eventBus.addEvent(MainFragmentEvent.OpenChat)
                }

                is GlobalNavigationEvent.DialogEvent.PhoneDialog -> {
                    val phoneNumber =
                        routingLink.phoneNumber

                    postNavigation(ToSupportPhoneDialogAction(phoneNumber))
                }

                is GlobalNavigationEvent.ScheduleEvent.Root -> {}

                is GlobalNavigationEvent.ScheduleEvent.Details -> {
                    val workoutId =
                        routingLink.docId

                    // Schedule details are also delivered as a bus event rather than a navigation
                    // action. The event's docId is passed as the workout id.
                    eventBus.addEvent(MainFragmentEvent.OpenSchedule(workoutId))
                }

                is GlobalNavigationEvent.ScheduleEvent.Gym -> {
                    val clubId =
                        routingLink.gymUid

                    // ProfileEvent.Club opens the same ToClubsDetails action, but its id comes
                    // from a different field (id here is gymUid).
                    postNavigation(ToClubsDetails(clubId))
                }

                is GlobalNavigationEvent.CatalogEvent.TrainerDetails -> {

                    // fromScreen is fixed to TRAINERS for every trainer link, whatever the link's
                    // origin.
                    val appointmentParentScreen = AppointmentParentScreen.TRAINERS

                    // The event's direction string is compared with each EvdeTor entry's
                    // directionName. If nothing matches, FITNESS is used; for example, a direction
                    // equal to no entry's directionName yields EvdeTor.FITNESS.
                    val evdeTor = EvdeTor.entries.find {
                        it.directionName == routingLink.direction
                    } ?: EvdeTor.FITNESS

                    // Only the club id is passed here. Any other ClubDataUi properties take the
                    // defaults declared by that class.
                    val clubData = ClubDataUi(
                        id = routingLink.gymId,
                    )
                    val params = AppointmentParamsUi(
                        fromScreen = appointmentParentScreen,
                        evdeTor = evdeTor,
                        club = clubData,
                    )

                    val trainerId = routingLink.id

                    postNavigation(ToTrainerDetailsAction(trainerId, params))
                }

                is GlobalNavigationEvent.CatalogEvent.Service -> {
                    // Only gymId carries real data here. The four empty strings and false fill the
                    // remaining positional fields, so the target screen receives blank values for
                    // them.
                    val clubDataUi = AppointmentClubDataUi(
                        routingLink.gymId,
                        "",
                        "",
                        "",
                        "",
                        false,
                    )
                    // This uses the appointment module's EvdeTor rather than the domain EvdeTor
                    // used for TrainerDetails. Matching on directionName and the fallback to
                    // FITNESS work the same way.
                    val evdeTor = AppointmentEvdeTor.entries.find {
                        it.directionName == routingLink.direction
                    } ?: AppointmentEvdeTor.FITNESS

                    // The link's fromScreen is compared with each entry's value. If nothing
                    // matches, the parent screen defaults to SERVICES.
                    val parentScreen = AppointmentParentScreen.entries.find {
                        it.value == routingLink.fromScreen
                    } ?: AppointmentParentScreen.SERVICES

                    val fromServiceDetailsParamsUi = AppointmentServiceDetailsParamsUi(
                        serviceUids = routingLink.serviceUids,
                        name = routingLink.name,
                        canAppoint = routingLink.canAppoint,
                        evdeTor = evdeTor,
                        club = clubDataUi,
                        fromScreen = parentScreen
                    )

                    postNavigation(ToAppointmentFromServiceDetailsFlow(fromServiceDetailsParamsUi))

                }

                // The booking's services sheet posts the catalog-service event under this name,
                // with typed fields in the same order as CatalogEvent.Service; it opens the same
                // flow.
                is GlobalNavigationEvent.CatalogEvent.CatalogService -> postNavigation(
                    ToAppointmentFromServiceDetailsFlow(
                        AppointmentServiceDetailsParamsUi(
                            serviceUids = routingLink.serviceIds,
                            name = routingLink.activityTitle,
                            canAppoint = routingLink.isRent,
                            evdeTor = routingLink.sportType,
                            club = AppointmentClubDataUi(routingLink.gymId, "", "", "", "", false),
                            fromScreen = routingLink.parentScreen
                        )
                    )
                )

                is GlobalNavigationEvent.HomeEvent.Gyms -> {}

                is GlobalNavigationEvent.HomeEvent.ClipCardDetails -> {
                    val clipCardId =
                        routingLink.uidPackage

                    viewModelScope.launch {
                        // router is invoked with Unit and its flow is collected. Each emitted
                        // Result is handled separately, so a flow that emits more than once can
                        // post navigation or errors more than once.
                        router(Unit).collect { result ->
                            result.onSuccess { clipCards ->
                                val cards = clipCards.map { it.toServiceSetUi() }
                                // Every card is mapped to its UI model before matching. The first
                                // card whose uid equals uidPackage is used, and any later
                                // duplicates are ignored.
                                val currentClipCard = cards.firstOrNull { it.uid == clipCardId }

                                if (currentClipCard != null) {
                                    postNavigation(ToServiceSetDetailsAction(currentClipCard))
                                } else {
                                    // When loading succeeds but the requested card is absent, the
                                    // default error is shown without a throwable. When loading
                                    // fails, the exception is passed to the call below.
                                    this@DeeplinkViewModel.showErrorWithDefaults()
                                }
                            }.onFailure {
                                this@DeeplinkViewModel.showErrorWithDefaults(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
