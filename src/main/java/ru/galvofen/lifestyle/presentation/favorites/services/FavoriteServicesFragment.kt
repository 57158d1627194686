/*
 * Shows the user's favorite fitness or spa services, with the category taken from the evdeTor
 * navigation argument. View model state flows through stateHolder: items go to the adapter with a
 * diff callback, and loading together with items drives the shimmer. Adapter callbacks send clicks
 * to the view model. onCreateView registers a result listener under the UPDATE_FAVORITE_SERVICES
 * key, and a FavoriteItemUpdatedEvent leads to openFavoriteActions with UPDATE_FAVORITES.
 */
package ru.galvofen.lifestyle.presentation.favorites.services

import favorites.adapter.FavoriteServiceListener
import app.routing.NavigationRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import events.UiEvent
import extensions.setResultListener
import favorites.FavoritesState
import favorites.FavoritesState.FavoriteServicesState
import favorites.ListItemUi.ServiceItemUi
import favorites.services.hilt.FavoriteServicesFragmentArgs
import favorites.services.hilt.FavoriteServicesHiltBase
import favorites.services.hilt.ServiceListAdapter
import favorites.services.hilt.FavoriteServicesViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.LayoutFavoritesListBinding
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import stateholder.ItemDiffCallback
import state.StateHolder

/**
 * Экран со списком избранных услуг.
 * */
class FavoriteServicesFragment : FavoriteServicesHiltBase<ViewBinding, FavoriteServicesState, FavoriteServicesViewModel>(), FavoriteServiceListener {

    @Inject
    lateinit var viewModelFactory: FavoriteServicesViewModel.Factory

    /**
     * Read lazily from the fragment arguments. evdeTor selects both the analytics category and the
     * toolbar title.
     */
    private val navArgs: FavoriteServicesFragmentArgs by navArgs()

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    /**
     * Built with this fragment as its listener, so row clicks come back to the listener methods
     * below.
     */
    private val favoritesAdapter: ServiceListAdapter = ServiceListAdapter(listener = this)

    /**
     * For example, isLoading true with three items keeps the shimmer hidden. isLoading true with
     * no items shows it, and it hides again once isLoading turns false.
     */
    override val stateHolder: StateHolder<FavoriteServicesState> = StateHolder(
        arrayListOf(
            StateHolder.PropertyBinding(
                FavoriteServicesState::items,
                { items -> favoritesAdapter.submitList(items) },
                ItemDiffCallback.DEFAULT,
            ),
            // Шиммер виден, пока идёт загрузка и список ещё пуст
            StateHolder.Renderer(
                StateHolder.Properties(FavoriteServicesState::isLoading, FavoriteServicesState::items),
                { state: FavoriteServicesState ->
                    (getBinding() as LayoutFavoritesListBinding).contentShimmer.isVisible =
                        state.isLoading && state.items.isEmpty()
                },
            ),
        ),
        HashMap(),
    )

    override val viewModel: FavoriteServicesViewModel by viewModels(
        factoryProducer = { FavoriteServicesViewModelFactory(this, arguments, this) }
    )

    // region Lifecycle

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayoutFavoritesListBinding.inflate(inflater, container, false)
    }

    override fun bindView(binding: ViewBinding) = with(binding as LayoutFavoritesListBinding) {
        // Only FITNESS maps to the fitness category, and every other evdeTor value falls to
        // SPA_SERVICES. The toolbar title below follows the same split.
        val direction = when (navArgs.evdeTor) {
            EvdeTor.FITNESS -> FavoritesTypeUi.FITNESS_SERVICES
            else -> FavoritesTypeUi.SPA_SERVICES
        }
        // Sent on every bindView with the screen name and a category pair, for example category to
        // fitness_services for FITNESS.
        analyticsSender.navigate(
            "LikedScreenDetails",
            "category" to direction.getAnalyticsName()
        )

        toolbar.title = when (navArgs.evdeTor) {
            EvdeTor.FITNESS -> getString(StringIds.favorites_fitness_trainings_list_title)
            else -> getString(StringIds.favorites_spa_services_list_title)
        }
        toolbar.setNavigationOnClickListener { close() }

        favoritesRecycler.adapter = favoritesAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered before super.onCreateView builds the view. Results sent under this key are
        // passed to handleFavoritesUpdateRequest.
        val requestKey: String = FavoritesActionType.UPDATE_FAVORITE_SERVICES.key
        setResultListener(requestKey, ::handleFavoritesUpdateRequest)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // endregion Lifecycle

    // region FavoriteServicesListener

    override fun onServiceClick(item: ServiceItemUi) {
        viewModel.navigateToServiceDetails(serviceData = item)
    }

    override fun onFavoriteClick(item: ServiceItemUi) {
        // The lambda reads item.isFavorite when it runs. A favorite item is removed and any other
        // item is added, each in a coroutine launched in the view model's scope.
        val tailAction: () -> Unit = {
            if (item.isFavorite) {
                viewModel.viewModelScope.launch { viewModel.removeFavorite(item) }
            } else {
                viewModel.viewModelScope.launch { viewModel.addFavorite(item) }
            }
        }
        // The action goes to confirmRemove together with the current flag instead of running
        // directly, so nothing changes until confirmRemove invokes it.
        confirmRemove(item.isFavorite, tailAction)
    }

    override fun onEnrollClick(item: ServiceItemUi) {
        // Enroll opens the same service details as a row click.
        viewModel.navigateToServiceDetails(serviceData = item)
    }

    // endregion FavoriteServicesListener

    // region Events

    override fun handleEvent(event: UiEvent) {
        // Only FavoriteItemUpdatedEvent is handled here, and it requests the broad
        // UPDATE_FAVORITES action rather than the services-only one.
        when (event) {
            is FavoritesEvent.FavoriteItemUpdatedEvent -> {
                openFavoriteActions(FavoritesActionType.UPDATE_FAVORITES)
            }
        }
        // super runs for every event, including the one handled above.
        super.handleEvent(event)
    }

    // endregion Events
}
