package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion

import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.analytics.events.ActivityFilterSelectedEvent
import app.markers.PlaceholderMarker
import navigation.Navigator
import app.objectives.WelbeLiaDependencies
import app.promotion.ObjectivePromotionState
import app.routing.NavigationRouter
import selfactivity3.UserSelfActivityObjective

class ObjectivePromotionViewModel @AssistedInject constructor(

    // параметры экрана

    @Assisted
    private val params: UserSelfActivityObjective,

    // интерактор

    private val interactor: WelbeLiaDependencies,

    // маркер навигации

    marker: PlaceholderMarker,

    // отслеживание событий

    override val analyticsSender: NavigationRouter

) : StatefulViewModel<ObjectivePromotionState>() {

    /**
     * Assigning the marker to a Navigator field compiles only because PlaceholderMarker is a
     * Navigator subtype.
     */
    private val navigator: Navigator = marker

    // фабрика для создания вью модели через AssistedInject
    @AssistedFactory
    internal interface Factory {

        // Создание новой вью модели
        fun create(params: UserSelfActivityObjective): ObjectivePromotionViewModel
    }


    /**
     * The screen opens not loading, so the overlay starts hidden and the button starts in its
     * normal state.
     */
    override fun createInitialState() = ObjectivePromotionState(isLoading = false)
    /**
     * Each onStart call reports the screen event under the name PromoGoalScreen with no extra
     * parameters.
     */
    override fun onStart() {
        // PromoGoalScreen - экран промо постановки цели
        analyticsSender.addDestinationListener(ActivityFilterSelectedEvent("PromoGoalScreen", emptyMap()))
    }
}
