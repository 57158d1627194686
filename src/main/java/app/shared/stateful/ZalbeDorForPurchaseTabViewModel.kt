/*
 * Loads the service sets that can be bought for the club, set type, direction and optional trainer
 * given in params, and exposes them as screen state with a loading flag. A load runs once when the
 * view model is built and again on every onStop call. Each load collects the use case's flow and
 * sets isLoading around it. A successful result first refreshes the schedule filters with its
 * tags, then stores the mapped list as both the full and the filtered list. Filter calls on this
 * class go to filterView, so the two share that filter state.
 */
package app.shared.stateful

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import serviceset2.GetZalbeDorForPurchaseUseCaseImpl
import app.trainer.TrainerId
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceOfServiceSetForPurchaseUi
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ZalbeDorForPurchaseTabParams
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import serviceset2.GetServiceSetForPurchaseParams
import ui.base.StatefulViewModel

class ZalbeDorForPurchaseTabViewModel @AssistedInject constructor(
    @Assisted val params: ZalbeDorForPurchaseTabParams,
    private val repository: GetZalbeDorForPurchaseUseCaseImpl,
    val filterView: ScheduleFilterViewModel,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ZalbeDorForPurchaseTabState>(), ScheduleFilter by filterView {

    /**
     * params are supplied by the caller at creation, while the other constructor arguments are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: ZalbeDorForPurchaseTabParams): ZalbeDorForPurchaseTabViewModel
    }

    /**
     * Until onStart fires, state holds the values from createInitialState: not loading, with empty
     * lists.
     */
    init {
        loadZalbeDorForPurchase()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState() = ZalbeDorForPurchaseTabState(
        isLoading = false, zalbeDor = emptyList(), filteredSets = emptyList()
    )

    /**
     * Each onStop starts a fresh load, which replaces the lists once it succeeds.
     */
    override fun onStop() {
        loadZalbeDorForPurchase()
    }

    fun loadZalbeDorForPurchase() {
        viewModelScope.launch {
            // trainerId is wrapped in TrainerId only when present, so a missing trainer stays null
            // in the request.
            val requestParams = GetServiceSetForPurchaseParams(
                clubId = params.selectedClub.id,
                serviceSetType = params.serviceSetType.value,
                serviceSetDirectionName = params.serviceSetDirectionName,
                trainerId = params.trainerId?.let(::TrainerId)
            )

            // onStart raises the loading flag before the first emission. Both catch and
            // onCompletion clear it, so a flow that fails still ends loading.
            repository.execute(requestParams).onStart {
                updateState {
                    copy(isLoading = true)
                }
            }.catch {
                updateState {
                    copy(isLoading = false)
                }
            }.onCompletion { updateState { copy(isLoading = false) } }.collect {
                // If the result holds no value, the filters and lists keep their previous contents
                // and only the error branch below runs.
                it.getOrNull()?.let { data ->
                    updateFilters(
                        tags = data.tags,
                        isAllEmpty = data.zalbeDor.isEmpty(),
                        includeObjectives = false,
                        actualWelbeLia = null,
                        userObjectives = listOf()
                    )
                    val zalbeDor =
                        data.zalbeDor.map { set ->
                            ServiceSetForPurchaseUi(
                                uid = set.uid.value,
                                name = set.name,
                                photo = set.photo,
                                minPrice = set.price,
                                serviceSetTypes = set.serviceSetTypes.map {
                                    // This when is used as a value, so it must cover every
                                    // ServiceSetType, and each one maps to the UI constant of the
                                    // same name.
                                    when (it) {
                                        ServiceSetType.USER_PACKAGE -> ServiceSetTypeUi.USER_PACKAGE
                                        ServiceSetType.CLIP_CARD -> ServiceSetTypeUi.CLIP_CARD
                                    }
                                },
                                services = set.services.map {
                                    ServiceOfServiceSetForPurchaseUi(
                                        uid = it.uid,
                                        price = it.price
                                    )
                                },
                                tags = set.tags
                            )
                        }
                    // filteredSets is reset to the full list on every successful load, which drops
                    // any narrowing applied before.
                    updateState {
                        copy(
                            zalbeDor = zalbeDor,
                            filteredSets = zalbeDor
                        )
                    }
                }
                // The error is shown even when a value was also present, though Result normally
                // holds only one of the two.
                it.exceptionOrNull()?.let { error -> showErrorWithDefaults(error) }
            }
        }
    }
}
