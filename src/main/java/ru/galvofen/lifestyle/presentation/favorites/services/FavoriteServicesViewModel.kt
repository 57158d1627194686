package ru.galvofen.lifestyle.presentation.favorites.services

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import app.core.ReportSerializer
import app.core.SessionStore
import app.core.SessionsRemoteSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import favorites.FavoritesState.FavoriteServicesState
import favorites.ListItemUi.ServiceItemUi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import navigation.ClubDetailsState
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ui.base.StatefulViewModel

/**
 * Lists favourite services for one direction, which is passed per instance through Factory while
 * the other dependencies are injected.
 */
class FavoriteServicesViewModel @AssistedInject constructor(
    @Assisted
    private val evdeTor: EvdeTor,
    private val getFavoriteServicesUseCase: SessionsRemoteSource,
    private val navigator: ReportSerializer,
    private val resources: SessionStore,
    override val analyticsSender: NavigationRouter
) : StatefulViewModel<FavoriteServicesState>() {

    init {
        // Loading starts at construction, so the first frame already shows the loading state.
        loadFavoriteServices()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            evdeTor: EvdeTor
        ): FavoriteServicesViewModel
    }

    override fun createInitialState() = FavoriteServicesState(items = emptyList(), isLoading = true)

    override fun onStop() {
        // Each onStop call re-queries the favourites list.
        loadFavoriteServices()
    }

    private fun loadFavoriteServices() {
        // Every call starts a new collection in viewModelScope, and earlier ones are not
        // cancelled. All of them end when the ViewModel is cleared.
        viewModelScope.launch {
            getFavoriteServicesUseCase(evdeTor)
                .onStart {
                    updateState { copy(isLoading = true) }
                }
                .catch {
                    // Only thrown exceptions land here and just clear the loading flag. Failures
                    // wrapped in Result go to onFailure below.
                    updateState { copy(isLoading = false) }
                }
                .collect { result ->
                    result.onSuccess { services ->
                        // Items are mapped once, then handed to the state update
                        val items = services.map {
                            // Every item takes this instance's direction and canAppoint = true. A
                            // null club stays null.
                            ServiceItemUi(
                                id = it.uid,
                                direction = evdeTor,
                                club = it.club?.let { club ->
                                    ClubDataUi(
                                        id = club.clubId,
                                        name = club.name
                                    )
                                },
                                canAppoint = true,
                                name = it.name,
                                img = it.photo,
                                isFavorite = it.isFavorite,
                                objectives = it.userObjectives
                            )
                        }
                        updateState {
                            copy(items = items)
                        }
                    }
                    result.onFailure {
                        // On a failed result the current items are kept and only the error is
                        // shown.
                        showErrorWithDefaults(it)
                    }
                }
        }
    }

    fun navigateToServiceDetails(serviceData: ServiceItemUi) {
        postNavigation(
            ClubDetailsState(
                AppointmentServiceDetailsParamsUi(
                    serviceUid = listOf(serviceData.id),
                    serviceName = serviceData.name,
                    clubData = serviceData.club?.let {
                        // Written fully qualified because the imported ClubDataUi is the trainer
                        // model's class.
                        ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi(
                            id = it.id,
                            name = it.name,
                            phone = it.phone,
                            hasAccess = it.hasAccess,
                            segmentTypeName = it.segmentTypeName,
                            segmentName = it.segmentName,
                        )
                    },
                    evdeTor = when(serviceData.direction) {
                        // This when is an expression, so a new EvdeTor value will not
                        // compile until it is mapped here.
                        EvdeTor.FITNESS -> ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor.FITNESS
                        EvdeTor.SPA -> ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor.SPA
                    },
                    parentScreen = AppointmentParentScreen.FAVORITE_SERVICES_LIST,
                    isFavorite = serviceData.canAppoint,
                )
            ),
            false,
        )
    }
}
