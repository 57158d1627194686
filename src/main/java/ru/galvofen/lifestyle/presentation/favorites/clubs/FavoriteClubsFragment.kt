/*
 * Shows the user's favorite clubs as a list and handles taps on its rows. View model state goes
 * through a StateHolder, which feeds the list adapter and toggles a loading shimmer. Row callbacks
 * launch favorite add or remove coroutines, post navigation, or open maps, the dialer, a week-days
 * pop-up or a phones sheet. A favorite update event triggers a refresh, and so does a fragment
 * result under FAVORITE_CLUBS_UPDATE_KEY.
 */
package ru.galvofen.lifestyle.presentation.favorites.clubs

import favorites.adapter.FavoriteClubListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import extensions.scope
import extensions.toArrayList
import app.favorites.clubs.FavoriteClubsAdapter
import app.favorites.clubs.FavoriteClubsViewModel
import app.favorites.clubs.FavoriteClubsViewModelFactory
import favoriteclubs.FavoritesBaseFragment
import app.favorites.clubs.ToClubDetailsAction
import favorites.FavoritesState
import favorites.ListItemUi
import ui.helpers.IntentUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.shared.binding.PhonesAdapter
import app.shared.binding.PhonesBottomSheet
import javax.inject.Provider
import app.resources3.StringIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.LayoutFavoritesListBinding
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import mappers.toWeekDaysUi as toPopUpWeekDays
import events.UiEvent
import app.clubs.schedule.WeekDaysPopUpDialog as ClubWeekDaysPopUpDialog
import app.favorites.clubs.removeClubFavoriteCoroutine
import app.favorites.clubs.updateClubFavoriteCoroutine
import state.StateHolder
import stateholder.ItemDiffCallback

class FavoriteClubsFragment : FavoritesBaseFragment(), FavoriteClubListener, PhonesAdapter.OnPhoneClickListener {

    @Inject
    lateinit var viewModelProvider: Provider<FavoriteClubsViewModel>
    /**
     * Built on first access from a factory given this fragment. With LazyThreadSafetyMode.NONE the
     * lazy has no locking, so it must only be read from one thread, as fragment callbacks are.
     */
    override val viewModel: FavoriteClubsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, FavoriteClubsViewModelFactory(this)).get(FavoriteClubsViewModel::class.java)
    }

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    private val clubAdapter = FavoriteClubsAdapter(this)

    /**
     * Items go to the adapter with ItemDiffCallback.DEFAULT. The renderer watches isLoading and
     * items and shows the shimmer only while loading with an empty list. For example, isLoading
     * true with 3 items hides the shimmer and keeps the list.
     */
    override val adapter: StateHolder<FavoritesState.FavoriteClubsState> = StateHolder(
        arrayListOf(
            StateHolder.PropertyBinding(FavoritesState.FavoriteClubsState::items, { items -> clubAdapter.submitList(items) }, ItemDiffCallback.DEFAULT),
            StateHolder.Renderer(
                StateHolder.Properties(FavoritesState.FavoriteClubsState::isLoading, FavoritesState.FavoriteClubsState::items),
                { clubsState: FavoritesState.FavoriteClubsState ->
                    (binding as LayoutFavoritesListBinding).contentShimmer.isVisible =
                        (clubsState.isLoading && clubsState.items.isEmpty())
                }
            )
        ),
        HashMap()
    )

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutFavoritesListBinding =
        LayoutFavoritesListBinding.inflate(inflater, parent, false)

    override fun LayoutFavoritesListBinding.bindViews() {
        analyticsSender.navigate(
            "LikedScreenDetails",
            "category" to FavoritesTypeUi.CLUBS.getAnalyticsName()
        )

        toolbar.title = getString(StringIds.favorites_clubs_list_title)
        toolbar.setNavigationOnClickListener {
            dispatchBackPressed()
        }
        favoritesRecycler.adapter = clubAdapter
    }

    /**
     * The current favorite flag drives both the confirmation and the coroutine: a favorited club
     * is removed, otherwise it is added. Either way the work is launched in the view model's
     * scope.
     */
    override fun onFavoriteClubClick(item: ListItemUi.ClubItemUi) {
        confirmFavoriteChange(item.isFavorite) {
            if (item.isFavorite) {
                viewModel.scope.launch { viewModel.removeClubFavoriteCoroutine(item) }
            } else {
                viewModel.scope.launch { viewModel.updateClubFavoriteCoroutine(item) }
            }
        }
    }

    override fun onClubClick(club: ListItemUi.ClubItemUi) {
        viewModel.postNavigation(ToClubDetailsAction(clubId = club.id), false)
    }

    override fun onBaseClubClick() {
        showSnackbar(getString(StringIds.favorites_base_club_message))
    }

    override fun onMapClick(coords: CoordsUi) {
        analyticsSender.navigate("OpenInMaps")
        // The coordinates are passed as a fresh CoordsUi copy, and the trailing lambda, which logs
        // NoMapApps, is handed to IntentUtils along with it.
        IntentUtils.openMap(
            requireContext(),
            coords.let { CoordsUi(latitude = it.latitude, longitude = it.longitude) }) {
            analyticsSender.navigate("NoMapApps")
        }
    }

    override fun onWeekDaysClick(weekDays: ClubWeekDaysUi) {
        ClubWeekDaysPopUpDialog().apply {
            // The week days are converted with the imported toWeekDaysUi mapper and wrapped in
            // WeekDaysPopUpDataUi under KEY_DATA.
            arguments =
                bundleOf("KEY_DATA" to WeekDaysPopUpDataUi(weekDays.toPopUpWeekDays()))
        }.show(childFragmentManager, "ClubWeekDaysPopUp")
    }

    override fun onPhoneClick(phone: PhoneNumberDataUi) {
        logPhoneCall(phone)
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. The number goes into the tel: URI unchanged.
        val intent = Intent(Intent.ACTION_DIAL)
            .setData(Uri.parse("tel:${phone.phone}"))
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open the dialer, so the tap does nothing.
        }
    }

    override fun onPhonesClick(phones: List<PhoneNumberDataUi>) {
        analyticsSender.navigate("CallToClub")
        val phonesSheet = PhonesBottomSheet().apply {
            // The list is copied into an ArrayList so bundleOf can store it under phonesKey.
            arguments = bundleOf("phonesKey" to phones.toArrayList())
        }
        phonesSheet.showDialog(childFragmentManager)
    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is FavoritesEvent.FavoriteItemUpdatedEvent -> {
                // A favorite change reloads the list with UPDATE_FAVORITES. Every event, this one
                // included, still goes to the base handler afterwards.
                refresh(FavoritesActionType.UPDATE_FAVORITES)
            }
        }
        super.onUiEvent(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is created. The result bundle is read under the same key as
        // the request. Only an UPDATE_FAVORITES value triggers a refresh, and a missing or other
        // value is ignored.
        setFragmentResultListener("FAVORITE_CLUBS_UPDATE_KEY") { requestKey, result ->
            result.getParcelable<FavoritesActionType>(requestKey)?.let { type ->
                if (type == FavoritesActionType.UPDATE_FAVORITES) {
                    viewModel.dispatchRefresh()
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
