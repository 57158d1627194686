/*
 * Shows the details of one appointment service and routes the user on to booking or a schedule. A
 * StateHolder maps fields of AppointmentServiceDetailsState onto the view binding, while bindViews
 * sets up the toolbar, the favourite menu item and the appointment button. Clicks go to the view
 * model (favourites, appointment) or, through the training-type sheet callbacks, straight to
 * navigation: a group choice opens the service schedule and a personal choice opens personal
 * booking. Navigation arguments read through navArgs decide which controls show. The renderers
 * cast binding every time, so they rely on inflateBinding having produced
 * FragmentAppointmentServiceDetailsBinding.
 */
package ru.galvofen.lifestyle.presentation.appointment.servicedetails

import android.content.res.ColorStateList
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import events.UiEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import app.ui.extensions.setDebouncedClickListener
import javax.inject.Inject
import mappers.toBookingParentScreen
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentAppointmentServiceDetailsBinding
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi as TrainerClubDataUi
import app.appointment.servicedetails.AppointmentServiceDetailsFragmentArgs
import app.appointment.servicedetails.AppointmentServiceDetailsState
import app.appointment.servicedetails.AppointmentServiceDetailsViewModelFactory
import servicedetails.BaseServiceDetailsFragment
import app.appointment.servicedetails.ToServiceScheduleFlow
import state.StateHolder
import app.appointment.AppointmentTrainingTypeSheet

/**
 * The objectives view listener is attached in bindViews. The training-type sheet calls back into
 * onGroupSelected and onPersonalSelected.
 */
class AppointmentServiceDetailsFragment :
    BaseServiceDetailsFragment(),
    RelevantUserObjectivesView.RelevantUserObjectivesListener,
    AppointmentTrainingTypeSheet.TrainingTypeListener {

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: AppointmentServiceDetailsViewModel.Factory

    /**
     * navArgs reads the fragment arguments lazily. Every parent-screen, club and canAppoint check
     * below goes through this property.
     */
    val paramsViewModel: AppointmentServiceDetailsFragmentArgs by navArgs()

    override val viewModel: AppointmentServiceDetailsViewModel by viewModels {
        // The factory gets this fragment and the same arguments bundle that navArgs reads.
        AppointmentServiceDetailsViewModelFactory(this, arguments, this)
    }

    /**
     * Each prop block gets the new value of one state field. The and(props(...)) block groups
     * bookingAvailable and hasAccess, so it gets the whole state whenever either of them is
     * rendered.
     */
    override val stateHolder: StateHolder<AppointmentServiceDetailsState> =
        StateHolder.Builder<AppointmentServiceDetailsState>().apply {
            prop(AppointmentServiceDetailsState::isLoading) {
                with(binding as FragmentAppointmentServiceDetailsBinding) {
                    // The spinner and the content are exclusive: true shows only loadingView and
                    // false shows only contentScroll.
                    loadingView.isVisible = it
                    contentScroll.isVisible = !it
                }
            }

            and(
                StateHolder.Builder.props(
                    AppointmentServiceDetailsState::bookingAvailable,
                    AppointmentServiceDetailsState::hasAccess
                )
            ) { state ->
                val isGroupServiceAvailable = state.bookingAvailable
                val isSubscriptionActive = state.hasAccess

                with(binding as FragmentAppointmentServiceDetailsBinding) {
                    // Without access only SPA services can be booked
                    appointmentButton.isEnabled =
                        (paramsViewModel.params.evdeTor == EvdeTor.SPA || isSubscriptionActive) && isGroupServiceAvailable

                    // This equals "no access and evdeTor is FITNESS". Example: a SPA service
                    // without access keeps the hint hidden, and the button is still enabled if
                    // bookingAvailable is true.
                    enrollmentUnavailableHintText.isVisible =
                        !(isSubscriptionActive || paramsViewModel.params.evdeTor != EvdeTor.FITNESS)

                    // The no-time-slots label appears only with access and without
                    // bookingAvailable. Without access the normal label is kept, even when the
                    // button is disabled.
                    appointmentButton.text = (
                        if (state.hasAccess) {
                            if (isGroupServiceAvailable) {
                                getString(StringIds.appointment_service_details_navigate_to_appointment)
                            } else {
                                getString(StringIds.appointment_service_details_navigate_to_appointment_no_time_slots)
                            }
                        } else {
                            getString(StringIds.appointment_service_details_navigate_to_appointment)
                        }
                    )
                }
            }

            prop(AppointmentServiceDetailsState::serviceName) {
                (binding as FragmentAppointmentServiceDetailsBinding).toolbar.title = it
            }

            // A null service changes nothing, so any content bound earlier stays on screen.
            prop(AppointmentServiceDetailsState::service) {
                if (it != null) {
                    val favoriteButtonMenuItem =
                        (binding as FragmentAppointmentServiceDetailsBinding).toolbar.menu.findItem(ResourceIds.favoriteButtonMenuItem)

                    // If the menu lacks the item, only the icon step is skipped. The content below
                    // is still bound.
                    favoriteButtonMenuItem?.let { menuItem ->
                        val isFavoritesAddingAvailable =
                            paramsViewModel.params.fromScreen == AppointmentParentScreen.BOOKING_SERVICE
                        val isFavorite = it.isFavorite

                        // A favourite gets a filled heart tinted redWCL. Any other service gets an
                        // outlined heart tinted blackWCL.
                        val iconResId = if (isFavorite) DrawableIds.ic_heart_filled else DrawableIds.ic_heart_outlined
                        val tintResId = if (isFavorite) Colors.redWCL else Colors.blackWCL

                        menuItem.setIcon(iconResId)
                        menuItem.setIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), tintResId)))

                        // When opened from BOOKING_SERVICE, the heart shows only for a service
                        // that is already a favourite. bindViews also disables it there, so it
                        // only displays the state. From the service sets it stays hidden.
                        menuItem.isVisible = paramsViewModel.params.fromScreen !in listOf(
                            AppointmentParentScreen.SERVICE_SET,
                            AppointmentParentScreen.SERVICE_SET_HOME
                        ) && (!isFavoritesAddingAvailable || isFavorite)
                    }

                    (binding as FragmentAppointmentServiceDetailsBinding).run {
                        nameText.text = it.name

                        PhotosView.bind(
                            photosView,
                            photos = it.photos,
                            placeholder = DrawableIds.ic_item_card_placeholder,
                            needDots = false
                        )

                        // Visibility depends only on shortDescription, so a service with only a
                        // fullDescription shows no description block.
                        descriptionExpandableText.isVisible = !it.shortDescription.isNullOrBlank()

                        descriptionExpandableText.shortText = it.shortDescription

                        descriptionExpandableText.longText = it.fullDescription

                        // A null importantInfo is parsed as empty HTML, which leaves the text
                        // blank. The block is hidden just below in that case.
                        importantInfoDescriptionText.text = Html.fromHtml(
                            it.importantInfo ?: "",
                            Html.FROM_HTML_MODE_COMPACT
                        )

                        // One flag drives the separator, the title and the text together, so they
                        // appear or vanish as a group.
                        val isImportantInfoNotEmpty = !it.importantInfo.isNullOrBlank()

                        separatorView.isVisible = isImportantInfoNotEmpty

                        importantInfoTitleText.isVisible = isImportantInfoNotEmpty

                        importantInfoDescriptionText.isVisible = isImportantInfoNotEmpty

                        serviceTagsView.setChips(it.tags)

                        // The hint shows when the service has no entries. The onboarding personal
                        // booking also needs a first entry and reports an error without one.
                        noServiceEntriesText.isVisible = it.entries.isEmpty()

                        relevantObjectivesView.objectives = it.objectives

                        with(dividerView) {
                            // The divider is hidden when there are no objectives to separate.
                            isGone = it.objectives.isEmpty()
                        }
                    }
                }
            }
        }.build()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentAppointmentServiceDetailsBinding.inflate(inflater, parent, false)

    /**
     * Sets the starting state of the controls. Later service renders set the favourite item's
     * visibility again but never its isEnabled flag.
     */
    override fun bindViews(binding: ViewBinding) {
        binding as FragmentAppointmentServiceDetailsBinding

        // Hides the bottom bar while this screen is open. Nothing is hidden if no nav host child
        // is found.
        findNavHostChild()?.setBottomBarVisible(false)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Returning true marks the favourite click as handled. Any other item returns false and is
        // left to the default handling.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == ResourceIds.favoriteButtonMenuItem) {
                viewModel.onFavoritesClicked()
                true
            } else {
                false
            }
        }

        val favoriteButtonMenuItem =
            binding.toolbar.menu.findItem(ResourceIds.favoriteButtonMenuItem)

        favoriteButtonMenuItem?.let { menuItem ->
            val isFavoritesEnable = paramsViewModel.params.fromScreen !in listOf(
                AppointmentParentScreen.SERVICE_SET,
                AppointmentParentScreen.SERVICE_SET_HOME
            )

            menuItem.isVisible = isFavoritesEnable
            // The item is disabled when opened from BOOKING_SERVICE, so the heart there shows the
            // status but cannot be tapped.
            menuItem.isEnabled = !(paramsViewModel.params.fromScreen == AppointmentParentScreen.BOOKING_SERVICE)
        }

        // When canAppoint is false the button is hidden and no click listener is attached.
        binding.appointmentButton.isVisible = paramsViewModel.params.canAppoint

        if (binding.appointmentButton.isVisible) {
            binding.appointmentButton.setDebouncedClickListener {
                // The onboarding flag is read from currentState at tap time, not when the listener
                // is attached.
                if (viewModel.currentState.isOnboarding) {
                    viewModel.onNavigateToAppointmentToOnboardServiceClicked()
                } else {
                    viewModel.onNavigateToAppointmentClicked()
                }
            }
        }

        binding.relevantObjectivesView.relevantUserObjectivesListener = this
    }

    override fun onEvent(event: UiEvent) {
        // super handles every event first. Only a favourite update adds more work here.
        super.onEvent(event)
        when (event) {
            is FavoritesEvent.FavoriteItemUpdatedEvent -> {
                // A favourite change is passed on as two action types, so both the general
                // favourites and the favourite services can refresh.
                sendEvent(
                    FavoritesActionType.UPDATE_FAVORITES,
                    FavoritesActionType.UPDATE_FAVORITE_SERVICES,
                )
            }
        }
    }

    override fun onGroupSelected() {
        navigateToSchedule()
    }

    override fun onPersonalSelected() {
        navigateToPersonalBooking()
    }

    override fun onObjectivesClick() {
        findNavController()
            .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toAboutObjectivesFragment), null)
    }

    override fun onRefreshClick() {
        viewModel.onStop()
    }

    fun navigateToSchedule() {
        // Without a club in the arguments the method returns quietly and nothing is opened.
        val clubDataUi = paramsViewModel.params.club ?: return
        // Copies the six club fields into the trainer ClubDataUi type that ScheduleParamsUi
        // expects.
        val clubScheduleDataUi = clubDataUi.let { TrainerClubDataUi(it.id, it.name, it.segmentName, it.segmentTypeName, it.phone, it.hasAccess) }
        // The service uid becomes the schedule's serviceId. It is null if the state has no service
        // yet.
        val grid = (viewModel.currentState.service?.uid)
        val scheduleParentScreen = ScheduleParentScreen.SERVICE_DETAILS
        // Opens a schedule that is not the main one, is read-only but cancellable, and is marked
        // as coming from SERVICE_DETAILS.
        val scheduleParams = ScheduleParamsUi(
            isMainSchedule = false,
            clubData = clubScheduleDataUi,
            isEditable = false,
            fromScreen = scheduleParentScreen,
            isCancellable = true,
            serviceId = grid,
        )

        findNavController().navigateToDirection(
            ToServiceScheduleFlow(scheduleParams),
            null
        )
    }

    fun navigateToPersonalBooking() {
        // Inside run, params, navigateTo, personalBookingScreens and handleError resolve against
        // the view model, not the fragment.
        viewModel.run {
            if (currentState.isOnboarding) {
                val clubId = params.club?.id
                val service = currentState.service
                // A null service ends both branches quietly, with no navigation and no error.
                if (service != null) {
                    // Onboarding booking goes to the first entry of the service
                    val entryId = service.entries.firstOrNull()?.id
                    // Onboarding needs a non-empty club id, service uid and first-entry id.
                    // Example: a service with no entries leaves entryId null, so handleError runs
                    // instead.
                    if (!clubId.isNullOrEmpty() && service.uid.isNotEmpty() && !entryId.isNullOrEmpty()) {
                        // A missing club name becomes an empty string. Only the club id is
                        // checked.
                        val clubName = params.club?.name ?: ""
                        navigateTo(
                            personalBookingScreens.create(
                                PersonalBookingParams.ByService.Onboard(entryId, clubName, clubId, service.uid, service.name),
                                params.fromScreen.toBookingParentScreen()
                            )
                        )
                        // Returning here keeps the error report below from running after a
                        // successful navigation.
                        return
                    }
                    handleError(Exception("navigateToPersonalBookingByOnboardService: empty params"), null)
                }
            } else {
                val clubId = params.club?.id
                val service = currentState.service
                if (service != null) {
                    // The default route needs only a club id and a service uid, because there is
                    // no entry id.
                    if (!clubId.isNullOrEmpty() && service.uid.isNotEmpty()) {
                        val clubName = params.club?.name ?: ""
                        navigateTo(
                            personalBookingScreens.create(
                                PersonalBookingParams.ByService.Default(clubName, clubId, service.uid, service.name),
                                params.fromScreen.toBookingParentScreen()
                            )
                        )
                        // Returning here keeps the error report below from running after a
                        // successful navigation.
                        return
                    }
                    handleError(Exception("navigateToPersonalBookingByService: empty params"), null)
                }
            }
        }
    }
}
