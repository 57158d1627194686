/*
 * Runs one-argument callbacks chosen by branch number across unrelated screens. Most branches take
 * a screen state and return an edited copy. Others react to app events, switch changes or story
 * selection by calling view model methods, and return Unit. The last branches adjust a serial
 * descriptor, handle an error or render Kotlin type text. The no-argument constructor selects
 * branch 13 with IN_PROGRESS, so invoking that instance on a service set state marks the set as in
 * progress. As with the sibling classes, a branch paired with the wrong captured value fails at
 * its cast.
 */
package app.appointment.trainingservices

import app.events2.NoParamsEvent
import bookingitem.BookingItem
import app.booking.mapper.BookingItemMapper
import personal.booking.PersonalBookingState
import builtins.BuiltIns
import contentstate.ContentState
import coroutines.ErrorReceiver
import coroutines.Launchers
import descriptors.ModuleDescriptor
import errorhandling.ErrorHandlers
import errors.AppError
import app.events5.AppEvent
import home.HomeViewModel
import app.appointment.navigation.DefaultNavigationAction
import profilesettings.NotificationsSwitch
import renderer.RendererForKotlinType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.AvailableBookingOptionsUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingItemType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingTrainerUi
import ru.galvofen.lifestyle.features.selfactivity.api.presentation.event.UserSelfActivityChangedOperation
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetStatusTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi
import ru.galvofen.lifestyle.ui.view.ScreenContentUi
import app.schedule.filters.ScheduleFiltersState
import scopes.ViewModelScopes
import city.hilt.SelectCityState
import selectedcity.model.SelectedCityData
import app.selfactivity.events.UserSelfActivityChangedAppEvent
import selfactivityevents.SelfActivityEvent
import serialdescriptors.SerialDescriptorBuilder
import serviceset4.ServiceSetDetailsState
import app.membership2.SignSuccessEvent
import app.ixronia.IxroNiaState
import starterpackagetabs.ServiceGroupTabUi
import storiesactions.ResetProgressAction
import storiesactions.StoryChangedAction
import storiesactions.StoryIndexUpdate
import storiesstate.MelreRaState
import app.trainer.details.TrainerDetailsState
import zalrenia.TrainingRescheduledEvent
import types.KotlinType
import types.TypeProjection
import types.Variance
import app.selfactivity.navigation.MultiActionUpdater
import useractivityevents.UserActivityEvent
import app.useractivity.history2.ActivityAddedMessageAction
import app.useractivity.history2.UserActivityHistoryViewModel
import java.time.LocalDateTime
import kotlin.jvm.internal.Lambda

/** Merged one-argument lambdas; [branch] selects the body, [captured] is its captured value. */
class StateUpdateLambda(
    @JvmField val branch: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor() : this(13, ServiceSetStatusTypeUi.IN_PROGRESS)

    override fun invoke(p: Any?): Any? {
        return when (branch) {
            0 -> {
                val appointmentTrainingServicesState = p as AppointmentTrainingServicesState
                // The final boolean is true only when the captured string equals "0"; a null or
                // any other string gives false.
                AppointmentTrainingServicesState.copy(
                    appointmentTrainingServicesState, false, null, null, null, null, false, null,
                    (captured as String?) == "0", 255
                )
            }
            1 -> {
                val selectCityState = p as SelectCityState
                // The copy carries the captured city, and a null captured value fails the non-null
                // cast.
                SelectCityState.copy(selectCityState, false, null, captured as SelectedCityData, 3)
            }
            2 -> {
                val personalBookingState = p as PersonalBookingState
                val personalBookingViewModel = captured as PersonalBookingViewModel
                val dateTimeFormatter = personalBookingViewModel.dateTimeFormatter
                val resourceProvider = personalBookingViewModel.resProvider
                // When getOrNull returns null, the existing items are reused unchanged and only
                // the rebuild below is skipped.
                val availableBookingOptionsUi: AvailableBookingOptionsUi? =
                    personalBookingState.availableBookingOptions.getOrNull()
                val items = if (availableBookingOptionsUi == null) {
                    personalBookingState.items
                } else {
                    // The booking type's ordinal decides the row order. Ordinal 0 puts the service
                    // row after the gym, and ordinal 1 puts the trainer row there. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    val ordinal = personalBookingState.type.ordinal
                    val trainingHint = personalBookingState.trainingHint
                    val bookingDateTime: LocalDateTime? = personalBookingState.bookingDateTime
                    val trainerId = personalBookingState.trainerId
                    val trainers = availableBookingOptionsUi.trainers
                    val gym = availableBookingOptionsUi.gym
                    val services = availableBookingOptionsUi.services
                    when (ordinal) {
                        0 -> {
                            val itemCreateGymItem = BookingItemMapper.createGymItem(gym)
                            // The service currently chosen in the booking form, if any.
                            // With no services, the row has a null name and photo.
                            val bookingServiceUi: BookingServiceUi? =
                                services.firstOrNull { it.uid == personalBookingState.serviceId }
                            // The service row is built here directly rather than through
                            // BookingItemMapper, with a name and photo taken from the chosen
                            // service or null.
                            val item = BookingItem(
                                BookingItemType.SERVICE, false, false, bookingServiceUi?.name, null,
                                bookingServiceUi?.photo, null, 84
                            )
                            val itemCreateDateItem =
                                BookingItemMapper.createDateItem(dateTimeFormatter, resourceProvider, bookingDateTime)
                            // The trainer row gets true as its third argument here, while ordinal
                            // 1 passes false.
                            val itemCreateTrainerItem = BookingItemMapper.createTrainerItem(
                                trainerId, trainers as ArrayList<BookingTrainerUi>, true
                            )
                            // Rows for ordinal 0 are gym, service, date, trainer and service
                            // entry, and the entry row's flag is true while no trainer is chosen.
                            listOf(
                                itemCreateGymItem, item, itemCreateDateItem, itemCreateTrainerItem,
                                BookingItemMapper.createServiceEntryItem(
                                    trainingHint, services as ArrayList<BookingServiceUi>, resourceProvider,
                                    trainerId == null
                                )
                            )
                        }
                        1 -> {
                            val itemCreateGymItem = BookingItemMapper.createGymItem(gym)
                            val itemCreateTrainerItem = BookingItemMapper.createTrainerItem(
                                trainerId, trainers as ArrayList<BookingTrainerUi>, false
                            )
                            val itemCreateDateItem =
                                BookingItemMapper.createDateItem(dateTimeFormatter, resourceProvider, bookingDateTime)
                            val serviceId = personalBookingState.serviceId
                            // The service currently chosen in the booking form, if any
                            val bookingServiceUi: BookingServiceUi? = services.firstOrNull { it.uid == serviceId }
                            val item = BookingItem(
                                BookingItemType.SERVICE, false, false, bookingServiceUi?.name, null,
                                bookingServiceUi?.photo, null, 86
                            )
                            // Rows for ordinal 1 are gym, trainer, date, service and service
                            // entry, and here the entry row's flag is true while no service is
                            // chosen.
                            listOf(
                                itemCreateGymItem, itemCreateTrainerItem, itemCreateDateItem, item,
                                BookingItemMapper.createServiceEntryItem(
                                    trainingHint, services as ArrayList<BookingServiceUi>, resourceProvider,
                                    serviceId == null
                                )
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Returns the state holding the rebuilt items, or the old ones when options were
                // unavailable.
                PersonalBookingState.copy(personalBookingState, null, null, items, false, 47)
            }
            3 -> {
                val trainerDetailsState = p as TrainerDetailsState
                // Places the captured club data into the trainer details copy, with false for each
                // boolean given.
                TrainerDetailsState.copy(
                    trainerDetailsState, false, null, false, captured as TrainerClubDataUi, null, null, null, null,
                    false, 503
                )
            }
            4 -> {
                val enabled = p as Boolean
                val viewModel = (captured as ProfileSettingsFragment).getViewModel()
                // Unlike the email and SMS switch branches in the sibling classes, no touch is
                // tracked before NotificationsSwitch is launched in the view model scope.
                Launchers.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null, NotificationsSwitch(viewModel, null, enabled), 3
                )
                Unit
            }
            5 -> {
                val ixroNiaState = p as IxroNiaState
                val services = ixroNiaState.services as Iterable<*>
                val list = ArrayList<Any?>()
                // Keeps only the services of the currently selected tab
                for (service in services) {
                    val groupId = (service as PackageServiceUi).groupId
                    // Tabs are read from the captured view model's current state, not from p, and
                    // are read again on every pass of the loop.
                    val tabs = ((captured as IxroNiaViewModel).getState() as IxroNiaState).tabs
                    val selectedTab = (tabs as Iterable<*>).firstOrNull { (it as ServiceGroupTabUi).isSelected }
                        as ServiceGroupTabUi?
                    if (groupId == selectedTab?.groupId) {
                        list.add(service)
                    }
                }
                // The filtered list replaces services in the returned copy, and p's own list is
                // not modified.
                IxroNiaState.copy(ixroNiaState, false, null, list, null, null, null, 59)
            }
            6 -> {
                val builtIns = (p as ModuleDescriptor).getBuiltIns()
                builtIns.getType((captured as BuiltIns).getNullableAnyType())
            }
            7 -> {
                val contentState = p as ContentState
                // Puts the captured screen content into a copy of the content state.
                ContentState.copy(contentState, captured as ScreenContentUi, null, 61)
            }
            8 -> {
                val appEvent = p as AppEvent
                val userActivityHistoryViewModel = captured as UserActivityHistoryViewModel
                // A UserActivityEvent first updates state through MultiActionUpdater branch 7 and
                // then reloads the history. Events of other types are ignored.
                if (appEvent is UserActivityEvent) {
                    userActivityHistoryViewModel.updateState(MultiActionUpdater(7, appEvent))
                    userActivityHistoryViewModel.loadUserActivitiesHistory()
                } else if (appEvent is UserSelfActivityChangedAppEvent) {
                    userActivityHistoryViewModel.loadUserActivitiesHistory()
                    val activityAddedMessageAction = ActivityAddedMessageAction(userActivityHistoryViewModel)
                    // The added-activity message appears only when the event's sourceId equals the
                    // view model's nextId and the operation is ADD; any other self-activity change
                    // only reloads.
                    if (appEvent.sourceId == userActivityHistoryViewModel.nextId &&
                        appEvent.operation == UserSelfActivityChangedOperation.ADD
                    ) {
                        activityAddedMessageAction.invoke()
                    }
                }
                Unit
            }
            9 -> {
                val scheduleFiltersState = p as ScheduleFiltersState
                // Returns a copy carrying the captured trainers or services pair.
                ScheduleFiltersState.copy(
                    scheduleFiltersState, false, null, null, 0, null, captured as FilterIdsWithNamesPair, null, 95
                )
            }
            10 -> {
                val index = (p as Number).toInt()
                val viewModel = (captured as MelreRaFragment).getViewModel()
                // isForward is true only for an index strictly above the current one: with current
                // 2, index 3 gives true, while index 2 or 1 gives false.
                val isForward = index > (viewModel.getState() as MelreRaState).currentStoryIndex
                // The direction must be computed from the old index before StoryIndexUpdate stores
                // the new one; after that, progress is reset and then restarted.
                viewModel.send(viewModel.actions, StoryChangedAction(isForward))
                viewModel.updateState(StoryIndexUpdate(index))
                viewModel.send(viewModel.actions, ResetProgressAction.INSTANCE)
                viewModel.startProgress()
                Unit
            }
            11 -> {
                val appEvent = p as AppEvent
                val homeViewModel = captured as HomeViewModel
                // NoParamsEvent reloads banners, planned activities and the ixronia services.
                // SignSuccessEvent and DefaultNavigationAction both reload the dashboard. Any
                // event type not checked here is ignored.
                if (appEvent is NoParamsEvent) {
                    homeViewModel.loadBanners()
                    homeViewModel.loadPlannedActivities()
                    homeViewModel.loadIxroNiaServices()
                } else if (appEvent is SignSuccessEvent) {
                    homeViewModel.reloadDashboard()
                } else if (appEvent is DefaultNavigationAction) {
                    homeViewModel.reloadDashboard()
                } else if (appEvent is TrainingRescheduledEvent) {
                    homeViewModel.loadPlannedActivities()
                } else if (appEvent is SelfActivityEvent) {
                    homeViewModel.loadIxroNiaServices()
                }
                Unit
            }
            12 -> {
                val builder = p as SerialDescriptorBuilder
                // Clears the descriptor's annotations by assigning an empty list.
                builder.annotations = emptyList()
                Unit
            }
            13 -> {
                val serviceSetDetailsState = p as ServiceSetDetailsState
                val status = captured as ServiceSetStatusTypeUi
                // Only the nested service set's status changes, and the incoming state is copied
                // rather than modified.
                ServiceSetDetailsState.copy(
                    serviceSetDetailsState, false,
                    ServiceSetUi.copy(serviceSetDetailsState.serviceSet, status, null, null, 32759), 1
                )
            }
            14 -> {
                // Hands the incoming error to ErrorHandlers together with the captured receiver.
                ErrorHandlers.handle(captured as ErrorReceiver, p as AppError)
                Unit
            }
            else -> {
                // A star projection renders as "*" and an invariant one as the plain rendered
                // type. Any other kind gets the kind's string form and a space in front of the
                // rendered type.
                val typeProjection = p as TypeProjection
                if (typeProjection.isStarProjection()) {
                    "*"
                } else {
                    val type: KotlinType = typeProjection.getType()
                    val rendered = (captured as RendererForKotlinType).render(type)
                    if (typeProjection.getProjectionKind() == Variance.INVARIANT) {
                        rendered
                    } else {
                        "${typeProjection.getProjectionKind()} $rendered"
                    }
                }
            }
        }
    }
}
