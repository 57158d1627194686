/*
 * Holds the state of the service set details screen: the initial state is built from the assisted
 * `serviceSet` with loading off. `Factory` lets dependency injection create the view model with
 * the set supplied at runtime.
 */
package ru.galvofen.lifestyle.presentation.serviceset.details

import app.routing.NavigationRouter
import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import serviceset4.ServiceSetDetailsState
import serviceset2.ActivateServiceSetUseCaseImpl

class ServiceSetDetailsViewModel @AssistedInject constructor(
    @Assisted val serviceSet: ServiceSetUi,
    val holder: ActivateServiceSetUseCaseImpl,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ServiceSetDetailsState>() {

    val dateFormatter = DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.YEAR_MONTH_DAY_DASHED_PATTERN)

    /**
     * The state starts from the constructor's set, so later changes go through `updateState`, not
     * through `serviceSet`.
     */
    override fun createInitialState(): ServiceSetDetailsState = ServiceSetDetailsState(isLoading = false, serviceSet = serviceSet)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    @AssistedFactory
    interface Factory {
        /**
         * The set is the only runtime argument; the other constructor parameters come from
         * injection.
         */
        fun create(serviceSet: ServiceSetUi): ServiceSetDetailsViewModel
    }
}
