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
}
