/*
 * Shows the user's favorite clubs, services and trainers in one list under section headers, and
 * routes every tap on that list to a screen, a dialog or a favorite toggle. FavoritesViewModel
 * holds a FavoritesScreenState, and the StateHolder returned as adapter renders it: the favorites
 * list goes to FavoriteAdapter, and the loading flag together with list emptiness picks between a
 * shimmer and an empty view. The adapter calls back into this fragment through the four row
 * listener interfaces. Each callback either builds parameter objects and passes them to
 * viewModel.postNavigation, or hands the current favorite flag to toggleFavorite with a block that
 * adds or removes the item. Enrolling with a trainer takes two steps. The enroll event stores the
 * trainer in state and then opens the training type sheet. A later group choice reads that stored
 * trainer back to build schedule parameters, so the state must be written before the sheet is
 * answered.
 */
package ru.galvofen.lifestyle.presentation.favorites

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsSender
import stateholder.ItemDiffCallback
import state.StateHolder
import app.appointment.AppointmentTrainingTypeSheet
import app.appointment.navigation.FavoritesResultListener
import app.appointment.navigation.FavoritesViewModelFactory
import app.favorites.clubs.ToClubDetailsAction
import app.appointment.navigation.ToFavoriteServicesDirection
import app.favorites.trainers.ToScheduleDirections
import app.favorites.trainers.activeClub
import app.appointment.navigation.ToServiceDetailsAction
import app.appointment.navigation.ToTrainerDetailsAction
import app.clubs.schedule.WeekDaysPopUpDialog
import events.UiEvent
import app.maps.openMap
import androidx.navigation.ActionOnlyNavDirections
import javax.inject.Provider
import app.shared.binding.PhonesAdapter
import app.shared.binding.PhonesBottomSheet
import app.ui.extensions.findBottomNavPlacement
import app.ui.extensions.setResultListener
import app.appointment.navigation.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import events.ShowTrainingTypeEvent
import favorites.FavoritesScreenState
import favorites.ListItemUi
import favorites.adapter.FavoriteAdapter
import favorites.adapter.FavoriteClubListener
import favorites.adapter.FavoriteHeaderListener
import favorites.adapter.FavoriteServiceListener
import favorites.adapter.FavoriteSpacingDecoration
import favorites.adapter.FavoriteTrainerListener
import javax.inject.Inject
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentFavoritesBinding
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi as AppointmentClubDataUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor as AppointmentEvdeTor
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.navigation.AppointmentNavigationParentScreen
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

/**
 * Implements every row listener, the phone listener and the training type listener itself, so one
 * instance serves all callbacks from the list, the phone sheet and the training type sheet.
 */
@AndroidEntryPoint
class FavoritesFragment :
    BaseFragment(),
    FavoriteHeaderListener,
    FavoriteClubListener,
    FavoriteServiceListener,
    FavoriteTrainerListener,
    PhonesAdapter.OnPhoneClickListener,
    AppointmentTrainingTypeSheet.TrainingTypeListener {

    /**
     * Hilt injects this into the member declared by BaseFragment, and it is read directly by the
     * screen-open, phone, header and map handlers.
     */
    @Inject
    override lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelProvider: Provider<FavoritesViewModel>

    /**
     * Built through FavoritesViewModelFactory with this fragment as owner.
     * LazyThreadSafetyMode.NONE skips locking, so the first access has to come from a single
     * thread.
     */
    override val viewModel: FavoritesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, FavoritesViewModelFactory(this)).get(FavoritesViewModel::class.java)
    }

    /**
     * Two entries: the AdapterItem forwards only the favorites list to the RecyclerView adapter,
     * and the Renderer reruns whenever isLoading or favorites changes. The lambdas read
     * favoritesAdapter and binding when they run, not when this object is built, so
     * favoritesAdapter can be declared below.
     */
    private val delegateAdapter = StateHolder<FavoritesScreenState>(
        arrayListOf(
            StateHolder.AdapterItem(
                FavoritesScreenState::favorites,
                { items: List<ListItemUi> ->
                    favoritesAdapter.submitList(items)
                },
                ItemDiffCallback.DEFAULT
            ),
            StateHolder.Renderer(
                StateHolder.Properties(
                    FavoritesScreenState::isLoading,
                    FavoritesScreenState::favorites
                ),
                { state: FavoritesScreenState ->
                    val items = state.favorites
                    val isLoading = state.isLoading

                    // Example: loading with no items shows only the shimmer, finished loading with
                    // no items shows only the empty view, and any non-empty list hides both
                    // whatever isLoading is.
                    val shouldShowEmpty = !isLoading && items.isEmpty()
                    val shouldShowShimmer = isLoading && items.isEmpty()

                    (binding as FragmentFavoritesBinding).contentShimmer.isVisible = shouldShowShimmer
                    (binding as FragmentFavoritesBinding).emptyFavoritesView.isVisible = shouldShowEmpty
                }
            )
        ),
        HashMap()
    )

    /**
     * The fragment is passed once for each listener parameter the adapter takes.
     */
    private val favoritesAdapter: FavoriteAdapter = FavoriteAdapter(this, this, this, this)

    /**
     * BaseFragment reads this property to render each new FavoritesScreenState.
     */
    override val adapter: StateHolder<FavoritesScreenState>
        get() = delegateAdapter

    /**
     * The branch is chosen by the flag the row had when tapped: a favorite is removed, and
     * anything else is added.
     */
    override fun onFavoriteClick(service: ListItemUi.ServiceItemUi) {
        toggleFavorite(service.isFavorite) {
            with(viewModel) {
                val isFavorite = service.isFavorite
                if (isFavorite) {
                    removeFavoriteService(service)
                } else {
                    addFavoriteService(service)
                }
            }
        }
    }

    override fun onServiceClick(service: ListItemUi.ServiceItemUi) {
        openServiceDetails(service)
    }

    /**
     * Enrolling opens the same service details screen as tapping the row, and the appointment is
     * made from there.
     */
    override fun onEnrollClick(service: ListItemUi.ServiceItemUi) {
        openServiceDetails(service)
    }

    override fun onClubClick(club: ListItemUi.ClubItemUi) {
        with(viewModel) {
            postNavigation(ToClubDetailsAction(clubId = club.id), false)
        }
    }

    /**
     * Reads the trainer that OnFavoriteTrainerEnrollEvent stored in state. If none is stored, both
     * the club and the subtitle are null. The trainer id is passed as the schedule subtitle.
     */
    override fun onGroupSelected() {
        val state = viewModel.state

        val club = state.enrollTrainer?.activeClub?.let {
            ClubDataUi(
                id = it.id,
                name = it.name,
                hasAccess = it.hasAccess
            )
        }

        val trainerId = state.enrollTrainer?.id

        with(viewModel) {
            postNavigation(
                ToScheduleDirections(
                    scheduleParams = ScheduleParamsUi(
                        isMainSchedule = false,
                        clubData = club,
                        subtitle = trainerId,
                        isEditable = false,
                        fromScreen = ScheduleParentScreen.FAVORITES_LIST,
                        isCancellable = true
                    )
                ),
                false
            )
        }
    }

    override fun onPersonalSelected() {
        with(viewModel) {
            openTrainerAppointment()
        }
    }

    /**
     * The club is copied from the trainer's activeClub, and it stays null when the trainer has
     * none. state.cityCode is passed as the third AppointmentParamsUi argument.
     */
    override fun onTrainerClick(trainer: ListItemUi.TrainerItemUi) {
        with(viewModel) {
            val activeClubId = state.cityCode

            val club = trainer.activeClub?.let {
                ClubDataUi(
                    id = it.id,
                    name = it.name,
                    hasAccess = it.hasAccess
                )
            }

            // The last argument is passed as a fixed false rather than taken from the row.
            val trainerData = TrainerDataUi(
                trainer.id,
                trainer.firstName,
                trainer.lastName,
                trainer.photo,
                trainer.services,
                trainer.objectives,
                trainer.clubs,
                trainer.isFavorite,
                false
            )

            val params = AppointmentParamsUi(
                AppointmentParentScreen.FAVORITES_TRAINERS,
                trainer.evdeTor,
                activeClubId,
                club,
                trainerData
            )

            postNavigation(ToTrainerDetailsAction(trainer.id, params), false)
        }
    }

    /**
     * This when is exhaustive with no else, so a new EvdeTor value will not compile until
     * it is mapped here.
     */
    private fun EvdeTor.toAppointmentEvdeTor(): AppointmentEvdeTor {
        return when (this) {
            EvdeTor.FITNESS -> AppointmentEvdeTor.FITNESS
            EvdeTor.SPA -> AppointmentEvdeTor.SPA
        }
    }

    /**
     * A trainer that is already a favorite is removed, and otherwise updateFavoriteTrainer is
     * called.
     */
    override fun onFavoriteTrainerClick(trainer: ListItemUi.TrainerItemUi) {
        toggleFavorite(trainer.isFavorite) {
            with(viewModel) {
                val isFavorite = trainer.isFavorite
                if (isFavorite) {
                    removeFavoriteTrainer(trainer)
                } else {
                    updateFavoriteTrainer(trainer)
                }
            }
        }
    }

    /**
     * Club favorites toggle the same way as services and trainers, through unfavoriteClub and
     * favoriteClub.
     */
    override fun onFavoriteClubClick(club: ListItemUi.ClubItemUi) {
        toggleFavorite(club.isFavorite) {
            with(viewModel) {
                val isFavorite = club.isFavorite
                if (isFavorite) {
                    unfavoriteClub(club)
                } else {
                    favoriteClub(club)
                }
            }
        }
    }

    override fun onPhonesClick(phones: List<PhoneNumberDataUi>) {
        analyticsSender.send("CallToClub")

        PhonesBottomSheet().run {
            // The phones are copied into an ArrayList so the bundle receives a concrete
            // serializable list under "phonesKey".
            arguments = bundleOf("phonesKey" to ArrayList(phones))
            showDialog(this@FavoritesFragment.childFragmentManager)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is involved.
     */
    override fun onPhoneClick(phone: PhoneNumberDataUi) {
        logPhoneClick(phone)

        requireContext().apply {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + phone.phone)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on this device can open the dialer, so the tap does nothing.
            }
        }
    }

    /**
     * Each of the four header types maps to its own destination. Both service types go to the same
     * screen and differ only in the EvdeTor they pass.
     */
    override fun onHeaderClick(favoriteHeader: ListItemUi.HeaderItemUi) {
        val type = favoriteHeader.type
        analyticsSender.send("OpenLikedDetails", "category" to type.getAnalyticsName())

        when (type) {
            FavoritesTypeUi.FITNESS_SERVICES -> {
                with(viewModel) {
                    postNavigation(ToFavoriteServicesDirection(evdeTor = EvdeTor.FITNESS), false)
                }
            }
            FavoritesTypeUi.SPA_SERVICES -> {
                with(viewModel) {
                    postNavigation(ToFavoriteServicesDirection(evdeTor = EvdeTor.SPA), false)
                }
            }
            FavoritesTypeUi.TRAINERS_AND_SPECIALISTS -> {
                with(viewModel) {
                    postNavigation(ActionOnlyNavDirections(R.id.toFavoritesTrainers), false)
                }
            }
            FavoritesTypeUi.CLUBS -> {
                with(viewModel) {
                    postNavigation(ActionOnlyNavDirections(R.id.toFavoriteClubs), false)
                }
            }
        }
    }

    override fun onBaseClubClick() {
        val message = getString(R.string.favorites_base_club_message)
        showSnackbar(message)
    }

    /**
     * The popup's data takes a list, so the single club's week days are wrapped in a one-element
     * list.
     */
    override fun onWeekDaysClick(weekDays: ClubWeekDaysUi) {
        val data = WeekDaysPopUpDataUi(listOf(weekDays))
        WeekDaysPopUpDialog().run {
            arguments = bundleOf("KEY_DATA" to data)
            show(this@FavoritesFragment.childFragmentManager, TAG_WEEK_DAY_POPUP)
        }
    }

    /**
     * Sends "OpenInMaps" first. The trailing lambda passed to openMap sends "NoMapApps", and a
     * fresh CoordsUi with the same latitude and longitude is passed on.
     */
    override fun onMapClick(coords: CoordsUi) {
        analyticsSender.send("OpenInMaps")

        requireContext().openMap(CoordsUi(coords.latitude, coords.longitude)) {
            analyticsSender.send("NoMapApps")
        }
    }

    /**
     * attachToRoot is false because the fragment returns the view and the container attaches it.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentFavoritesBinding.inflate(inflater, container, false)
    }

    /**
     * Each time this runs, it logs the screen, hides the bottom navigation, routes toolbar back
     * presses to the view model and attaches the shared adapter and spacing decoration to the
     * recycler.
     */
    override fun setupViews(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentFavoritesBinding

        analyticsSender.send("AllLikedScreen")

        findBottomNavPlacement()?.setBottomNavigationVisible(
            visible = false
        )

        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        binding.favoritesRecycler.adapter = favoritesAdapter
        binding.favoritesRecycler.addItemDecoration(FavoriteSpacingDecoration())
    }

    /**
     * Service details take a list of ids, so the single service id is wrapped in a list. The club
     * is mapped only when the service has one, and otherwise null is passed.
     */
    fun openServiceDetails(service: ListItemUi.ServiceItemUi) {
        val serviceIds = listOf(service.id)

        val club = service.club
        val clubData = if (club != null) {
            AppointmentClubDataUi(
                club.id,
                club.name,
                club.segmentName,
                club.segmentTypeName,
                club.phone,
                club.hasAccess
            )
        } else {
            null
        }

        val params = AppointmentServiceDetailsParamsUi(
            serviceIds,
            service.name,
            clubData,
            service.direction.toAppointmentEvdeTor(),
            service.canAppoint,
            AppointmentParentScreen.FAVORITES_SERVICES
        )

        viewModel.postNavigation(ToServiceDetailsAction(params), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is created, so results posted under "FAVORITES_UPDATE_KEY"
        // reach FavoritesResultListener for this fragment on every view creation.
        setResultListener("FAVORITES_UPDATE_KEY", FavoritesResultListener(this))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun handleEvent(event: UiEvent): Unit = when (event) {
        is FavoritesEvent.OnFavoriteTrainerEnrollEvent -> {
            // The trainer must be in state before the sheet opens, because onGroupSelected reads
            // state.enrollTrainer when the user picks the group option.
            viewModel.updateState { copy(enrollTrainer = event.trainer) }
            // Reuses the branch below by calling handleEvent again, so the sheet is shown in one
            // place only.
            handleEvent(ShowTrainingTypeEvent())
        }

        is ShowTrainingTypeEvent -> {
            // Opened in the child fragment manager with personal appointments enabled. The choice
            // comes back through the TrainingTypeListener methods onGroupSelected and
            // onPersonalSelected above.
            AppointmentTrainingTypeSheet()
                .apply {
                    arguments = bundleOf(
                        "appointment_navigation_key" to AppointmentNavigationParentScreen.FAVORITES_LIST,
                        "personal_appointment_available_key" to true
                    )
                }
                .showDialog(childFragmentManager)
        }

        else -> {
            // Events this screen does not handle fall through to BaseFragment.
            super.handleEvent(event)
        }
    }

    companion object {
        /**
         * Fragment manager tag under which the week days popup is shown.
         */
        private const val TAG_WEEK_DAY_POPUP = "ClubWeekDaysPopUp"
    }
}
