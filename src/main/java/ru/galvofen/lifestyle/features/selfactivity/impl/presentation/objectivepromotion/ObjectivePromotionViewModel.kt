package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion

import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.analytics.events2.ClubsScreenEvent
import selfactivity.SelfActivityNavigation
import app.objectives.UpdateUserObjectiveUseCase
import app.promotion.ObjectivePromotionState
import app.routing.NavigationRouter
import selfactivity3.UserSelfActivityObjective
import androidx.lifecycle.viewModelScope
import app.resources13.StringIds
import app.resources3.NavGraphIds
import events5.NavigationEvent
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import objectives.welbelia.UpdateWelbeLiaParams
import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType
import text.TextResource

class ObjectivePromotionViewModel @AssistedInject constructor(

    // параметры экрана

    @Assisted
    private val params: UserSelfActivityObjective,

    // интерактор

    private val interactor: UpdateUserObjectiveUseCase,

    // маркер навигации

    marker: SelfActivityNavigation,

    // отслеживание событий

    private val analyticsSender: NavigationRouter

) : StatefulViewModel<ObjectivePromotionState>() {

    /**
     * The navigation marker is the self-activity screens' navigation, kept as the navigator.
     */
    private val navigator: SelfActivityNavigation = marker

    // фабрика для создания вью модели через AssistedInject
    @AssistedFactory
    interface Factory {

        // Создание новой вью модели
        fun create(params: UserSelfActivityObjective): ObjectivePromotionViewModel
    }


    /**
     * The screen opens not loading, so the overlay starts hidden and the button starts in its
     * normal state.
     */
    override fun createInitialState() = ObjectivePromotionState(isLoading = false)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each onStart call reports the screen event under the name PromoGoalScreen with no extra
     * parameters.
     */
    override fun onStart() {
        // PromoGoalScreen - экран промо постановки цели
        analyticsSender.addDestinationListener(ClubsScreenEvent("PromoGoalScreen", emptyMap()))
    }

    /**
     * Makes the promoted objective the user's objective (GoalSet is sent first; the button shows
     * loading meanwhile); a failure shows the promotion's error message.
     */
    fun onGoToObjectiveFiltersClick() {
        analyticsSender.sendEvent("GoalSet", "goal_name" to params.name)
        viewModelScope.launch {
            interactor.invokeFlow(UpdateWelbeLiaParams(params.id, UpdateWelbeLiaType.SET_USER_OBJECTIVE))
                .onStart { updateState { copy(isLoading = true) } }
                .collect { result ->
                    updateState { copy(isLoading = false) }
                    if (result.isFailure) {
                        postError(TextResource.ShowErrorState(StringIds.user_activity_objective_promotion_error))
                    }
                }
        }
    }

    /** Opens the screen about objectives. */
    fun onGoToAboutObjectivesClick() {
        postEvent(NavigationEvent.NavigateToDestination(NavGraphIds.about_objectives_graph))
    }
}
