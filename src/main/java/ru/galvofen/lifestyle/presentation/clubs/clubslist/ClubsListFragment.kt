/*
 * Shows the clubs of the selected city and handles taps on a club, its like button, week days,
 * schedule, map and phone entries. State from a view model shared with the parent fragment or
 * activity goes through a StateHolder whose observers toggle the progress bar, set the title, set
 * up the city picker and resubmit the list. The list is either grouped under headers or flat,
 * depending on a navigation argument. User actions send analytics events through analyticsSender,
 * then open dialogs in the child fragment manager or call the view model. A host implementing
 * ClubsRootView, found on attach, receives progress and city-picker requests.
 */
package ru.galvofen.lifestyle.presentation.clubs.clubslist

import app.clubs.list.ClubDividerDecoration
import app.clubs.list.ClubsAdapter
import app.routing.NavigationRouter as NavigationEventsSender
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.changecity2.CityChangeListener
import app.changecity2.LoadClubsForChangedCityError
import clubs.ClubsListBaseFragment
import clubslist.ClubsListFragmentArgs
import clubslist.ClubsListState
import clubslist.ClubsListViewModelFactory
import clubslist.FavoriteClubsLoadedEvent
import clubslist.StateUpdateLambda
import clubslist.ToClubDetailsFlow
import app.changecity.ClubsRootView
import app.club.ui.ClubUi
import events.UiEvent
import app.ui.extensions.findParentOrActivity
import androidx.fragment.app.setFragmentResultListener
import ui.helpers.IntentUtils
import model.ListItem
import kotlinx.coroutines.launch
import mappers.toWeekDaysUi
import app.shared.binding.PhonesAdapter
import app.shared.binding.PhonesBottomSheet
import app.clubs.schedule.WeekDaysPopUpDialog
import app.clubs.schedule.WorkingScheduleBottomSheet
import resources.R
import ru.galvofen.lifestyle.databinding.FragmentClubsListBinding
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi
import state.StateHolder
import javax.inject.Inject

class ClubsListFragment : ClubsListBaseFragment(), CityChangeListener,
    ClubView.ClubLikeListener, ClubView.WeekDaysListener, PhonesAdapter.OnPhoneClickListener {

    /**
     * Navigation arguments; isListWithHeaders decides both how the list is grouped and whether
     * dividers are drawn.
     */
    internal val argsLazy by navArgs<ClubsListFragmentArgs>()

    /**
     * One lazily built adapter serves both the state observer and the recycler view. Its click
     * callback hides the host's progress indicator before posting navigation to the tapped club's
     * details by clubId.
     */
    private val adapterLazy: ClubsAdapter by lazy {
        ClubsAdapter(this, this) { club ->
            listener?.setProgressVisible(false)
            viewModel.postNavigation(ToClubDetailsFlow(club.clubId), false)
        }
    }

    // The view model is shared with the parent fragment, or with the activity when there is none
    private val viewModelLazy: ClubsListViewModel by createViewModelLazy(
        ClubsListViewModel::class,
        { parentFragment?.viewModelStore ?: requireActivity().viewModelStore },
        { defaultViewModelCreationExtras },
        { ClubsListViewModelFactory(this, arguments, this) }
    )

    @Inject
    override lateinit var analyticsSender: NavigationEventsSender

    @Inject
    lateinit var viewModelFactory: ClubsListViewModel.Factory

    /**
     * Null until onAttach finds a host; every use goes through ?. so, without a host, progress and
     * city-picker requests are dropped.
     */
    private var listener: ClubsRootView? = null

    override val viewModel: ClubsListViewModel
        get() = viewModelLazy

    override fun getStateStore() = stateStoreValue

    /**
     * Built at construction, but each observer casts binding to FragmentClubsListBinding, so state
     * must only be delivered while the binding exists.
     */
    private val stateStoreValue: StateHolder<ClubsListState> =
        StateHolder.Builder<ClubsListState>().apply {
            // The bar shows only on a first load. For example, isLoading true with 3 clubs already
            // listed keeps it hidden, so a refresh does not cover the list.
            observeProperties(
                StateHolder.Builder.properties(
                    ClubsListState::isLoading,
                    ClubsListState::clubs
                )
            ) { state ->
                (binding as FragmentClubsListBinding).progressBar.isVisible =
                    state.isLoading && state.clubs.isEmpty()
            }
            observe(ClubsListState::selectedCity) { city ->
                (binding as FragmentClubsListBinding).titleText.text = city?.name
            }
            // When the city can't be changed, the title's compound drawables are cleared and no
            // click listener is set.
            observe(ClubsListState::isCityChangeable) { isChangeable ->
                if (isChangeable) {
                    // The title opens the city dialog, as the left-out click dispatcher's branch for it did.
                    (binding as FragmentClubsListBinding).titleText.setOnClickListener {
                        // The selected city is read from viewModel.state at tap time, not when
                        // this observer ran, and passed under "selectedCityKey".
                        app.changecity2.ChangeCityDialog().apply { arguments = bundleOf("selectedCityKey" to viewModel.state.selectedCity) }
                            .show(childFragmentManager, "changeCityDialog")
                    }
                } else {
                    (binding as FragmentClubsListBinding).titleText.setCompoundDrawables(null, null, null, null)
                }
            }
            // The selector passes the whole state, so whether to redraw is decided entirely by the
            // comparator below.
            observeDistinct(
                { it },
                { state ->
                    val baseClubs = state.clubs.filter { it.hasAccess && it.isBase }
                    val availableClubs = state.clubs.filter { it.hasAccess && !it.isBase }
                    val otherClubs = state.clubs.filter { !it.hasAccess }

                    if (argsLazy.isListWithHeaders) {
                        // mapOf keeps insertion order, so headers appear as base, available,
                        // other. The filter drops empty groups: 1 base, 0 available and 4 other
                        // clubs give two headers.
                        val headersMap = mapOf(
                            getString(R.string.club_header_base_club) to baseClubs,
                            getString(R.string.club_header_available_clubs) to availableClubs,
                            getString(R.string.club_header_other_clubs) to otherClubs
                        ).filter {
                            it.value.isNotEmpty()
                        }
                        adapterLazy.submitListWithHeaders(headersMap)
                    } else {
                        // Flat mode wraps every club in ListItem.Club in state order and ignores
                        // the access grouping.
                        adapterLazy.submitList(state.clubs.map { ListItem.Club(it) })
                    }
                },
                // Re-render only when the city or the clubs change, or while the list is still empty
                comparator = { old, new ->
                    new?.selectedCity != old?.selectedCity
                            || new?.clubs != old?.clubs
                            || adapterLazy.itemCount == 0
                }
            )
        }.build()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentClubsListBinding.inflate(inflater, parent, false)

    override fun bindBinding(viewBinding: ViewBinding) {
        viewBinding as FragmentClubsListBinding

        // Sent on every binding, so each view recreation counts as a new screen opening.
        analyticsSender.navigate("ClubsListScreen")

        viewBinding.backIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        viewBinding.clubsRecyclerView.adapter = adapterLazy
        // Dividers use the black50 colour and are drawn only in the headers mode.
        viewBinding.clubsRecyclerView.addItemDecoration(
            ClubDividerDecoration(
                paintColor = ContextCompat.getColor(requireContext(), R.color.black50),
                drawDividers = argsLazy.isListWithHeaders
            )
        )
    }

    /**
     * The schedule is copied into an ArrayList so bundleOf can store it under "scheduleKey".
     */
    override fun showWorkSchedule(workingScheduleData: List<ScheduleDataUi>) {
        analyticsSender.navigate("TapWorkSchedule")
        WorkingScheduleBottomSheet().apply {
            arguments = bundleOf(
                Pair("scheduleKey", ArrayList(workingScheduleData)),
            )
        }.showDialog(childFragmentManager)
    }

    /**
     * Authorization is required only when the club is already a favourite. The like flag is
     * flipped in state before the request runs in the view model's scope, so the list updates
     * without waiting for the result.
     */
    override fun onClubLikeClick(club: ClubUi) {
        runAuthorized(isAuthorizationRequired = club.isFavorite) {
            viewModel.apply {
                if (club.isFavorite) {
                    updateState(StateUpdateLambda(0, club, false))
                    viewModelScope.launch { removeClubFromFavorites(club) }
                } else {
                    updateState(StateUpdateLambda(0, club, true))
                    viewModelScope.launch { addClubToFavorites(club) }
                }
            }
        }
    }

    override fun openInMaps(club: ClubUi) {
        analyticsSender.navigate("OpenInMaps")
        // The trailing lambda runs when no map app can open the coordinates and only reports
        // "NoMapApps".
        IntentUtils.openMap(requireContext(), CoordsUi(club.coords.latitude, club.coords.longitude)) {
            analyticsSender.navigate("NoMapApps")
        }
    }

    /**
     * A city-load error asks the host to show the city picker. A favourites-loaded event reports
     * the count. Every other event goes to the base class.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is LoadClubsForChangedCityError -> listener?.showCityPicker()

            is FavoriteClubsLoadedEvent -> {
                analyticsSender.navigate(
                    "ClubsListScreenLoaded",
                    Pair("liked_clubs_quantity ", event.favoriteClubsCount)
                )
            }

            else -> super.onEvent(event)
        }
    }

    /**
     * Week days are mapped to their UI form and wrapped in pop-up data under "KEY_DATA".
     */
    override fun showWeekDays(ui: ClubWeekDaysUi) {
        WeekDaysPopUpDialog().apply {
            arguments = bundleOf(
                "KEY_DATA" to WeekDaysPopUpDataUi(ui.toWeekDaysUi())
            )
        }.show(
            childFragmentManager,
            "ClubWeekDaysPopUp"
        )
    }

    /**
     * Only forwards the picked city; the title and list change through the state observers above.
     */
    override fun onCityChanged(changedCity: ChangeCityDataUi) {
        viewModel.selectCity(changedCity)
    }

    /**
     * The host is looked up from the parent fragment first and only then from this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment?.findParentOrActivity(ClubsRootView::class.java)
            ?: findParentOrActivity(ClubsRootView::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any result under this key reloads the clubs; the key and payload are ignored.
        // Registering again on view recreation replaces the earlier listener for the key.
        setFragmentResultListener("FAVORITE_CLUBS_UPDATE_KEY") { _, _ ->
            viewModel.loadClubs()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Shows the host's progress on every resume; the adapter's club-click callback hides it
        // again.
        listener?.setProgressVisible(true)
    }

    /**
     * Logs both the phone's name and number before dialling.
     */
    override fun onPhoneClick(phone: PhoneNumberDataUi) {
        analyticsSender.navigate(
            "CalledClub",
            Pair("phone_name", phone.name),
            Pair("phone_number", phone.phone)
        )
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:${phone.phone}") }
                .also(requireContext()::startActivity)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open the dialer, so the tap does nothing.
        }
    }

    override fun showCallDialog(club: ClubUi) {
        analyticsSender.navigate("CallToClub")
        // Department phones are copied into an ArrayList so bundleOf can store them under
        // "phonesKey".
        PhonesBottomSheet().apply {
            arguments = bundleOf(
                Pair("phonesKey", ArrayList(club.departmentPhoneNumbers))
            )
        }.showDialog(childFragmentManager)
    }

    /**
     * Reloads through the same view model call as the favourites result listener.
     */
    override fun reloadClubs() {
        viewModel.loadClubs()
    }
}
