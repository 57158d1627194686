/*
 * Shows the details of one club and routes what the user does there. State fields are tied to
 * views through a StateHolder built at construction, and the tab pager is created once, when club
 * content first arrives. Child views call back into this fragment through the listener interfaces
 * it implements. Most callbacks post a UiEvent on the view model, which comes back through
 * handleEvent to open a navigation target, a map, a bottom sheet or a dialog. A few callbacks post
 * navigation directly. All of them read the view model's currentState, so they do nothing useful
 * until club details have loaded.
 */
package ru.galvofen.lifestyle.presentation.clubs.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import events.UiEvent
import app.clubs.ExpandableClubContactView
import app.clubs.details.AllTrainersEvent
import app.clubs.details.AllTrainingsEvent
import app.clubs.details.ClubDetailsState
import app.clubs.details.ExpandableBlockEvent
import app.clubs.details.PhoneEvent
import app.clubs.details.PhotoEvent
import app.clubs.details.RouteEvent
import app.clubs.details.SendClubInfoAnalyticsEvent
import app.clubs.schedule.WeekDaysPopUpDialog
import app.clubs.schedule.WorkingScheduleBottomSheet
import app.clubs.details2.ClubDetailsBaseFragment
import app.clubs.details2.ClubDetailsFragmentArgs
import app.clubs.details2.ClubDetailsPagerAdapter
import app.clubs.details2.ClubDetailsViewModelFactory
import app.clubs.details2.ClubPhotosDialogFragment
import app.clubs.details2.ToAppointmentFromServiceDetailsFlow
import app.clubs.details2.ToAppointmentSpaServicesFlow
import app.clubs.details2.ToAppointmentTrainingServicesFlow
import app.clubs.details2.ToClubDetailedInfoFragment
import app.clubs.details2.ToClubSchedule
import app.clubs.details2.ToTrainerDetails
import app.clubs.details2.ToTrainersFlow
import app.maps.openMap
import app.mapping.ModelMappers.toArrayList
import app.routing.NavigationRouter
import app.shared.binding.PhonesAdapter
import app.shared.binding.PhonesBottomSheet
import state.StateHolder
import app.ui.adapters.NavigationButtonViewHolder
import app.ui.adapters.TextItemViewHolder
import app.ui.extensions.findNavHostChild
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentClubDetailsBinding
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi as AppointmentClubDataUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor as AppointmentEvdeTor
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubControlsView
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubScheduleDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * Rendering comes only from the state bindings below, and user actions come only through the
 * listener callbacks of the child views that this class implements.
 */
class ClubDetailsFragment : ClubDetailsBaseFragment<FragmentClubDetailsBinding, ClubDetailsState, ClubDetailsViewModel>(),
    PhotosView.PhotoClickListener,
    ClubGridItemsView.ClubGridClickListener,
    ListItemsView.ListViewClickListener,
    ExpandableClubContactView.ClubContactListener,
    ClubView.Listener,
    TextItemViewHolder.OnTextSelectedListener,
    NavigationButtonViewHolder.OnScheduleClickListener,
    PhonesAdapter.OnPhoneClickListener, ClubControlsView.ClubControlsListener {

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ClubDetailsViewModel.Factory
    /**
     * The delegate creates the view model lazily on first access, builds it with
     * ClubDetailsViewModelFactory from this fragment and its arguments, and scopes it to this
     * fragment.
     */
    val viewModel by viewModels<ClubDetailsViewModel> {
        ClubDetailsViewModelFactory(this, arguments, this)
    }

    override fun getStatefulViewModel() = viewModel

    /**
     * Calls the base class's getBinding on every access instead of keeping a reference in this
     * class.
     */
    private val binding get() = getBinding()

    override fun getStateStore() = stateStoreValue

    /**
     * Each bind pairs one ClubDetailsState property with a lambda that pushes that value into the
     * views, and build turns the set into the store that getStateStore exposes.
     */
    private val stateStoreValue = StateHolder.Builder<ClubDetailsState>().apply {
        // The loading overlay is visible exactly while isLoading is true.
        bind(ClubDetailsState::isLoading) { isLoading ->
            binding.loadingBackground.isVisible = isLoading
        }
        bind(ClubDetailsState::clubDetails) { clubDetails ->
            binding.run {
                // With null details the name and address become empty strings, so old text is
                // cleared rather than left on screen.
                clubNameText.text = clubDetails?.name.orEmpty()
                clubAddressText.text = clubDetails?.address.orEmpty()
                clubMetroStationsView.metroStations = clubDetails?.metroStations.orEmpty()

                clubStateText.text = clubDetails?.state
                // Hidden for both a null state and an empty one, so an empty string never shows as
                // a blank line.
                clubStateText.isVisible = clubDetails?.state?.isNotEmpty() == true
                // With null details, null == false is false, so the schedule link is hidden until
                // details exist and the club is not under renovation.
                clubWorkScheduleText.isVisible = clubDetails?.isRenovation == false

                // Badge, schedule listener and week-days chip change only when details are
                // present, so a null emission leaves them as they were.
                if (clubDetails != null) {
                    val badgeColor = clubDetails.segment.type.colorResId
                    badgeIcon.color = badgeColor
                    badgeIcon.setNewClub(clubDetails.isNew)
                    // The listener captures this emission's details, and each new emission
                    // replaces it, so a tap always opens the latest schedule.
                    clubWorkScheduleText.setOnClickListener {
                        showWorkingSchedule(clubDetails.workingScheduleData)
                    }
                    // The week-days chip is visible only when weekDaysUi is non-null, and a tap
                    // opens the pop-up for that one club.
                    clubDetails.weekDaysUi?.let { weekDays ->
                        clubWeekDays.isVisible = true
                        clubWeekDays.setOnClickListener {
                            showWeekDaysPopUp(weekDays)
                        }
                    } ?: run {
                        clubWeekDays.isVisible = false
                    }
                }
                toolbar.title = clubDetails?.name
                // findItem can return null when the menu lacks the item, and then the safe call
                // skips the whole block.
                toolbar.menu.findItem(R.id.favoriteButtonMenuItem)?.apply {
                    // The heart is hidden while details are null and for base clubs.
                    isVisible = clubDetails != null && !clubDetails.isBase
                    // The icon changes only when isFavorite is known, so a null value leaves the
                    // previous icon in place.
                    clubDetails?.isFavorite?.let { isFavorite ->
                        val drawableId: Int
                        val tintColor: Int
                        // true gives a filled heart tinted red, and false gives an outlined heart
                        // tinted black.
                        when (isFavorite) {
                            true -> {
                                drawableId = R.drawable.ic_heart_filled
                                tintColor = R.color.redWCL
                            }
                            false -> {
                                drawableId = R.drawable.ic_heart_outlined
                                tintColor = R.color.blackWCL
                            }
                        }
                        setIcon(drawableId)
                        // The tint is a color resource id, so it is first resolved to a color
                        // through the context and then wrapped as a single-color state list.
                        iconTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), tintColor)
                        )
                    }
                }
                val photos = clubDetails?.photos
                // Both a null list and an empty list hide the photo strip.
                if (clubDetails != null && !photos.isNullOrEmpty()) {
                    photosView.isVisible = true
                    PhotosView.bind(photosView, photos, this@ClubDetailsFragment)
                } else {
                    photosView.isVisible = false
                }
                // This is false when details or departments are null, and also when departments is
                // an empty list.
                val hasDepartments = clubDetails?.departments?.isNotEmpty() ?: false
                val isCoords = clubDetails?.coords?.let {
                    it.latitude > 0 && it.longitude > 0
                } ?: false

                // The phone button appears only for clubs that have departments. The third flag is
                // always false here.
                clubControlsView.controlsVisibility =
                    ClubControlsView.ClubControlsViewVisibility(
                        isPhoneButtonVisible = hasDepartments,
                        isMapButtonVisible = isCoords,
                        false
                    )
            }
        }
        bind(ClubDetailsState::clubContentData) { clubContent ->
            binding.run {
                // The adapter is built only once, when none exists yet and content is non-null.
                // Later content emissions do not rebuild it, so the pages keep the content they
                // were created with.
                if (clubViewPager.adapter == null && clubContent != null){
                    pagerAdapter = ClubDetailsPagerAdapter(
                        this@ClubDetailsFragment,
                        args.clubId,
                        clubContent
                    )
                    clubViewPager.adapter = pagerAdapter
                    // Swiping is turned off, so pages change only through the tabs.
                    clubViewPager.isUserInputEnabled = false
                    // links the tabs with the pager pages
                    TabLayoutMediator(layoutTabs, clubViewPager) { tab, position ->
                        tab.text = resources.getStringArray(R.array.club_tabs)[position]
                    }.attach()
                }
            }
        }
    }.build()

    /**
     * Navigation arguments. Their clubId feeds the pager adapter and the trainer-details
     * navigation.
     */
    internal val args by navArgs<ClubDetailsFragmentArgs>()
    /**
     * This stays null until the first non-null content arrives, and the check in the content
     * binding reads the pager's adapter, not this field.
     */
    private var pagerAdapter: ClubDetailsPagerAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClubDetailsBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentClubDetailsBinding.inflate(inflater, container, false)
    }

    override fun bindViews(viewBinding: FragmentClubDetailsBinding) {
        viewBinding.run {
            val navHostFragment = findNavHostChild()
            // The bottom bar is hidden only when a nav host child is found. Otherwise the call is
            // skipped.
            navHostFragment?.setBottomBarVisible(false)
            // The toolbar's back arrow goes through viewModel.postBack, the same path as the
            // system back callback registered in onAttach.
            binding.toolbar.setNavigationOnClickListener {
                viewModel.postBack()
            }
            binding.toolbar.setOnMenuItemClickListener {
                makeFavoriteClick()
                return@setOnMenuItemClickListener false
            }
            // Registering this fragment is what lets the controls view reach onMapClick and
            // onPhoneClick.
            clubControlsView.listener = this@ClubDetailsFragment
        }
    }

    /**
     * Receives the events that the click callbacks post on the view model. Events not matched here
     * go to the base class.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is AllTrainingsEvent -> {
                analyticsSender.navigate("TrainingTypesScreen")
                viewModel.run {
                    val serviceType = event.evdeTor
                    // City and access come from the current state, and hasAccess is false while
                    // details are null.
                    val cityId = viewModel.currentState.userCityCode
                    val hasAccess = viewModel.currentState.clubDetails?.hasAccess == true
                    // canAppoint and the other flag are fixed here, so only the city, the club and
                    // the access vary.
                    val appointmentParamsUi = AppointmentServicesParamsUi(
                        cityCode = cityId,
                        clubUid = viewModel.clubId,
                        canAppoint = true,
                        isLannoVelAvailable = false,
                        isHasAccessToClub = hasAccess
                    )
                    // The when is exhaustive over EvdeTor and gives FITNESS and SPA their
                    // own flows.
                    val direction = when (serviceType) {
                        EvdeTor.FITNESS -> ToAppointmentTrainingServicesFlow(appointmentParamsUi)
                        EvdeTor.SPA -> ToAppointmentSpaServicesFlow(appointmentParamsUi)
                    }
                    viewModel.postNavigation(direction, clearTask = false)
                }
            }
            is AllTrainersEvent -> {
                // Logs the screen with its origin and the specialist type's value before
                // navigating.
                analyticsSender.navigate(
                    "SpecialistList",
                    "from_screen" to "clubs",
                    "type" to event.evdeTor.value
                )
                viewModel.run {
                    // Only the club id is passed, so every other ClubDataUi field takes its
                    // default.
                    val appointmentParamsUi = AppointmentParamsUi(
                        fromScreen = AppointmentParentScreen.CLUB_DETAILS,
                        evdeTor = event.evdeTor,
                        club = ClubDataUi(id = viewModel.clubId)
                    )
                    viewModel.postNavigation(
                        ToTrainersFlow(appointmentParamsUi),
                        clearTask = false
                    )
                }
            }
            is ExpandableBlockEvent -> {
                // The detail block list is turned into an array for the navigation argument.
                viewModel.postNavigation(
                    ToClubDetailedInfoFragment(event.data.toTypedArray()),
                    clearTask = false
                )
            }
            is SendClubInfoAnalyticsEvent -> {
                val clubDetails = event.clubDetails
                // This event only sends analytics and changes nothing on screen.
                analyticsSender.navigate(
                    "ClubInfo",
                    "club_name" to clubDetails.name,
                    "segment" to clubDetails.segment
                )
            }

            is RouteEvent -> {
                analyticsSender.navigate("OpenInMaps")
                // The club's coordinates are copied into a CoordsUi for openMap, and the trailing
                // lambda runs when no map app can open them.
                requireContext().openMap(
                    coords = event.clubDetails.coords.run { CoordsUi(latitude, longitude) }
                ) {
                    // No map application: nothing opens.
                }
            }
            is PhoneEvent -> {
                analyticsSender.navigate("CallToClub")
                // Each department becomes one row with its name and phone. Example: two
                // departments give a sheet with two numbers.
                val clubPhones = event.clubDetails.departments.map { dep ->
                    PhoneNumberDataUi(
                        name = dep.name,
                        phone = dep.phone
                    )
                }
                PhonesBottomSheet().apply {
                    // The list goes into the bundle as an ArrayList under "phonesKey".
                    arguments = bundleOf("phonesKey" to clubPhones.toArrayList())
                }.showDialog(childFragmentManager)
            }
            is PhotoEvent -> {
                val photosData = event.photosData
                val chosenPhoto = event.chosenPhoto
                // The dialog receives the whole photo list together with the photo that was
                // tapped.
                ClubPhotosDialogFragment().apply {
                    arguments = bundleOf(
                        "KEY_PHOTOS" to photosData,
                        "KEY_CURRENT_PHOTO" to chosenPhoto
                    )
                }.show(childFragmentManager, "v")
            }
            is FavoritesEvent.FavoriteItemUpdatedEvent -> {
                // After a favorite changes, both favorite-club and favorites refresh actions are
                // triggered, and the event still reaches the base class afterwards.
                openFavoriteActions(
                    arrayOf(
                        FavoritesActionType.UPDATE_FAVORITE_CLUBS,
                        FavoritesActionType.UPDATE_FAVORITES
                    )
                )
                super.handleEvent(event)
            }
            else -> super.handleEvent(event)
        }
    }

    override fun showWeekDaysPopUp(club: ClubWeekDaysUi) {
        // The pop-up data is a list with just this club in it.
        val data = WeekDaysPopUpDataUi(
            clubs = listOf(club)
        )
        WeekDaysPopUpDialog().apply {
            arguments = bundleOf("KEY_DATA" to data)
        }.show(childFragmentManager, "ClubWeekDaysPopUp")
    }

    override fun onMapClick() {
        // The elvis return sits inside the argument and exits the whole method, so nothing is
        // posted before details load.
        viewModel.events.post(RouteEvent(viewModel.currentState.clubDetails ?: return))
    }

    override fun onPhoneClick() {
        // The controls' phone button (shown when the club has departments) opens the phone sheet.
        viewModel.events.post(PhoneEvent(viewModel.currentState.clubDetails ?: return))
    }

    override fun onScheduleClick(clubSchedule: ClubScheduleDataUi) {
        // The club id comes from the tapped schedule item. Name and access come from the content's
        // general block and fall back to an empty string and false.
        viewModel.run {
            val clubContent = viewModel.currentState.clubContentData
            // The unnamed null, null, false and true fill ScheduleParamsUi's slots by position, so
            // reordering that constructor would silently shift their meaning.
            val screen = ToClubSchedule(
                scheduleParams = ScheduleParamsUi(
                    isMainSchedule = false,
                    clubData = ClubDataUi(
                        id = clubSchedule.clubId,
                        name = clubContent?.general?.name.orEmpty(),
                        hasAccess = clubContent?.general?.hasAccess == true
                    ),
                    null,
                    null,
                    false,
                    fromScreen = ScheduleParentScreen.CLUB_DETAILS,
                    true
                )
            )
            viewModel.postNavigation(screen, clearTask = false)
        }
    }

    override fun onPhoneClick(phone: PhoneNumberDataUi) {
        // The call is logged with both the department name and its number before the dialer opens.
        analyticsSender.navigate(
            "CalledClub",
            "phone_name" to phone.name,
            "phone_number" to phone.phone
        )
        requireContext().apply {
            try {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. Example: phone 123 becomes the URI tel:123.
                startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${phone.phone}")))
            } catch (e: ActivityNotFoundException) {
                // No app on this device can open the dialer, so the tap does nothing.
            }
        }
    }

    override fun onPhoneClicked(phone: PhoneNumberDataUi) {
        // Taps in the phones sheet take the same path, so they are logged and dialed the same way.
        onPhoneClick(phone)
    }

    override fun onFavoriteClick() {
        viewModel.events.post(PhoneEvent(viewModel.currentState.clubDetails ?: return))
    }

    override fun showWorkingSchedule(workingScheduleData: List<ScheduleDataUi>) {
        // The schedule is copied into an ArrayList under "scheduleKey", the same key and sheet
        // that onContactDataClicked uses.
        WorkingScheduleBottomSheet().apply {
            arguments = bundleOf("scheduleKey" to workingScheduleData.toArrayList())
        }.showDialog(childFragmentManager)
    }

    override fun onPhotoClick(photo: String) {
        viewModel.run {
            // Returns without posting when details or their photos are null.
            val photosData = currentState.clubDetails?.photos ?: return
            viewModel.events.post(PhotoEvent(photo, photosData))
        }
    }

    override fun onItemClick(type: ListViewType, item: ListViewItemUi) {
        // Only TRAINERS_SPA maps to SPA, and every other list type maps to FITNESS.
        val direction = when(type) {
            ListViewType.TRAINERS_SPA -> EvdeTor.SPA
            else -> EvdeTor.FITNESS
        }
        viewModel.run {
            // The club is identified by the navigation argument's clubId, not by the loaded
            // details.
            val appointmentParamsUi = AppointmentParamsUi(
                fromScreen = AppointmentParentScreen.CLUB_DETAILS,
                evdeTor = direction,
                club = ClubDataUi(id = args.clubId)
            )
            viewModel.postNavigation(
                ToTrainerDetails(
                    trainerId = item.id,
                    appointmentParams = appointmentParamsUi
                ),
                clearTask = false
            )
        }
    }

    override fun onItemClick(type: ClubGridType, item: ClubGridItemUi) {
        // Navigation happens only when details are loaded. Before that, a tap on a grid item does
        // nothing.
        viewModel.run {
            // Only the SPA grid type maps to SPA, and every other type maps to FITNESS.
            val direction = when(type) {
                ClubGridType.SPA -> EvdeTor.SPA
                else -> EvdeTor.FITNESS
            }
            val id = item.id
            val name = item.title

            currentState.clubDetails?.apply {
                val clubData = ClubDataUi(
                    id = clubId,
                    name = this.name,
                    segmentName = this.segment.name,
                    segmentTypeName = this.segment.type.name,
                    hasAccess = hasAccess
                )
                // These arguments are positional, so their order must follow the constructor.
                // phone is never set above, so it keeps ClubDataUi's default.
                val appointmentClubData = AppointmentClubDataUi(
                    clubId,
                    clubData.name,
                    clubData.segmentName,
                    clubData.segmentTypeName,
                    clubData.phone,
                    clubData.hasAccess
                )
                // Translates the domain direction into the appointment module's own enum. Adding a
                // EvdeTor value means adding a branch here.
                val appointmentDirection = when (direction) {
                    EvdeTor.FITNESS -> AppointmentEvdeTor.FITNESS
                    EvdeTor.SPA -> AppointmentEvdeTor.SPA
                }
                // The grid item's id becomes a one-element list of service uids, and its title
                // becomes the name.
                val appointmentParamsUi = AppointmentServiceDetailsParamsUi(
                    serviceUids = listOf(id),
                    name = name,
                    club = appointmentClubData,
                    evdeTor = appointmentDirection,
                    true,
                    AppointmentParentScreen.SERVICES
                )
                postNavigation(
                    ToAppointmentFromServiceDetailsFlow(appointmentParamsUi),
                    clearTask = false
                )
            }
        }
    }

    override fun onTypeClick(type: ClubGridType) {
        // Posts an event instead of navigating, so handleEvent picks the training or spa flow from
        // this direction.
        viewModel.run {
            val direction = when(type) {
                ClubGridType.SPA -> EvdeTor.SPA
                else -> EvdeTor.FITNESS
            }
            events.post(
                AllTrainingsEvent(
                    clubId = clubId,
                    evdeTor = direction
                )
            )
        }
    }

    override fun onTypeClick(type: ListViewType) {
        // Same mapping as the list item click: TRAINERS_SPA gives SPA, and anything else gives
        // FITNESS.
        val direction = when(type) {
            ListViewType.TRAINERS_SPA -> EvdeTor.SPA
            else -> EvdeTor.FITNESS
        }
        viewModel.events.post(
            AllTrainersEvent(evdeTor = direction)
        )
    }

    override fun onDismissed() {
        // Asks the view model to load the club details again.
        viewModel.loadClubDetails()
    }

    override fun onContactDataClicked(contactsData: ContactsDataUi) {
        // Opens the same working-schedule sheet as showWorkingSchedule, filled from the contact's
        // schedule.
        WorkingScheduleBottomSheet().apply {
            arguments = bundleOf("scheduleKey" to contactsData.workingScheduleData.toArrayList())
        }.showDialog(childFragmentManager)
    }

    private fun makeFavoriteClick() {
        viewModel.events.post(
            PhoneEvent(
                clubDetails = viewModel.currentState.clubDetails ?: return
            )
        )
    }

    override fun onTextSelected(blockName: String?) {
        // Nothing is posted when details or their additional blocks are null, or when no block
        // matches.
        val clubDetails = viewModel.currentState.clubDetails

        // Takes the first block whose typeName equals blockName. Example: with blocks A and B and
        // blockName B, the result is a Title for B followed by B's description items.
        clubDetails?.additional?.let { additional ->
            val selectedItem = additional.find { it.typeName == blockName } ?: return

            val uiData =
                listOf(ZenraNoDataUi.Title(selectedItem.typeName)) + selectedItem.typeDescription
            val event = ExpandableBlockEvent(uiData)
            viewModel.events.post(event)
        }
    }

    /**
     * Although declared lateinit, this is always assigned in init during construction. The single
     * instance is reused, so the removal in onPause finds the same object that onResume added.
     */
    lateinit var analyticsListener: TabLayout.OnTabSelectedListener

    init {
        analyticsListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // The tab position indexes R.array.club_tabs_analytics_key, which therefore
                    // needs an entry for every tab.
                    val analyticsScreen = resources.getStringArray(R.array.club_tabs_analytics_key)[position]
                    analyticsSender.navigate(analyticsScreen)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }
    }

    override fun onResume() {
        // Pairing the add here with the removal in onPause keeps repeated resumes from stacking
        // duplicate listeners, and stops analytics while the screen is paused.
        super.onResume()
        // registers the tab analytics listener
        binding.layoutTabs.addOnTabSelectedListener(analyticsListener)
    }

    override fun onPause() {
        super.onPause()
        // drops the tab analytics listener from the tab layout's listeners
        binding.layoutTabs.removeOnTabSelectedListener(analyticsListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed. It is enabled from the start and routes
        // system back to postBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.postBack()
                }
            }
        )
    }
}
