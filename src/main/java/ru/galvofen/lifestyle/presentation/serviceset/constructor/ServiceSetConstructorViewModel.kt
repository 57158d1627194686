/*
 * Holds the state of a service set constructor: loaded constructor items, the duration and trainer
 * category options built from them, which options are enabled, and the current selection. Loading
 * runs through ConstructorDataLoader when the view model is created and again in onStop. Selection
 * cascades: updateDurationSelection rebuilds durations, then calls updateTrainerCategorySelection,
 * which rebuilds categories and calls selectItem to resolve the single matching item. Each step
 * reads state written by the step before it, so the call order matters.
 */
package ru.galvofen.lifestyle.presentation.serviceset.constructor

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import presentation.model.ConstructorItem
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi
import serviceset.constructor.ConstructorDataLoader
import serviceset.constructor.SelectedItemUpdate
import serviceset.constructor.ServiceSetConstructorState
import serviceset2.GetServiceSetConstructorUseCaseImpl
import serviceset2.OrderServiceSetUseCaseImpl
import ui.base.StatefulViewModel

/**
 * The two assisted parameters come from Factory.create; Dagger injects the rest.
 */
class ServiceSetConstructorViewModel @AssistedInject constructor(
    @Assisted serviceSet: ServiceSetForPurchaseUi,
    @Assisted serviceSetId: String,
    router: GetServiceSetConstructorUseCaseImpl,
    resourceProvider: OrderServiceSetUseCaseImpl,
    analyticsSender: NavigationRouter,
) : StatefulViewModel<ServiceSetConstructorState>() {

    val serviceSet: ServiceSetForPurchaseUi = serviceSet
    val serviceSetId: String = serviceSetId
    val router: GetServiceSetConstructorUseCaseImpl = router
    val resourceProvider: OrderServiceSetUseCaseImpl = resourceProvider
    private val analyticsSender: NavigationRouter = analyticsSender

    init {
        // Passes the view model itself to the loader and runs it in viewModelScope, so the load is
        // cancelled when the view model is cleared.
        viewModelScope.launch { ConstructorDataLoader(this@ServiceSetConstructorViewModel).load() }
    }

    /**
     * Everything starts empty, false or null, so no option exists until items are loaded.
     */
    override fun createInitialState(): ServiceSetConstructorState =
        ServiceSetConstructorState(isContentLoading = false, hasContract = false, constructorItems = emptyList(), selectedDuration = null, selectedServicesCount = null, selectedTrainerCategory = null, availableDurations = emptyList(), availableServicesCount = emptyList(), availableTrainerCategories = emptyList(), selectedConstructorItem = null, isOrderLoading = false)

    override fun onStop() {
        viewModelScope.launch { ConstructorDataLoader(this@ServiceSetConstructorViewModel).load() }
    }

    fun updateDurationSelection() {
        val items = state.constructorItems
        // Equal duration lists collapse to one entry, and their hashCode ids match.
        val durations = items.map { it.durations }.distinct().sortedWith(FirstIntListComparator())
        // A duration is enabled only if some item has both the selected services count and this
        // exact duration list.
        val durationItems = durations.map { durations2 -> ConstructorItem.DurationItem(id = durations2.hashCode(), durationsInMinutes = durations2, isEnabled = items.any { it.servicesCount == state.selectedServicesCount?.count && it.durations == durations2 }) }
        // Keep the previous selection while it is still enabled, otherwise fall back to the first enabled option
        val selectedDuration = state.selectedDuration
        // If no duration is enabled, the selection becomes null.
        val duration = durationItems.find { it.isEnabled && it.durationsInMinutes == selectedDuration?.durationsInMinutes } ?: durationItems.find { it.isEnabled }
        updateState { copy(selectedDuration = duration, availableDurations = durationItems) }
        updateTrainerCategorySelection()
    }

    fun updateTrainerCategorySelection() {
        val items = state.constructorItems
        val categories = items.map { it.trainerCategories }.distinct().sortedWith(ListStringComparator())
        // A category is enabled only when one item matches the selected duration, the selected
        // services count and this category list together.
        val trainerCategoryItems = categories.map { names -> ConstructorItem.TrainerCategoryItem(id = names.hashCode(), names = names, isEnabled = items.any { it.durations == state.selectedDuration?.durationsInMinutes && it.servicesCount == state.selectedServicesCount?.count && it.trainerCategories == names }) }
        // Keep the previous selection while it is still enabled, otherwise fall back to the first enabled option
        val selectedTrainerCategory = state.selectedTrainerCategory
        val trainerCategory = trainerCategoryItems.find { it.isEnabled && it.names == selectedTrainerCategory?.names } ?: trainerCategoryItems.find { it.isEnabled }
        // The selected category is set in selectItem, not here.
        updateState { copy(availableTrainerCategories = trainerCategoryItems) }
        selectItem(trainerCategory)
    }

    fun selectItem(item: ConstructorItem.TrainerCategoryItem?) {
        updateState { copy(selectedTrainerCategory = item) }
        val items = state.constructorItems
        // Gives null when no single item matches all three selections.
        val selected = items.find { it.durations == state.selectedDuration?.durationsInMinutes && it.servicesCount == state.selectedServicesCount?.count && it.trainerCategories == state.selectedTrainerCategory?.names }
        updateState(SelectedItemUpdate(selected))
    }

    override fun getAnalytics(): NavigationRouter {
        return this.analyticsSender
    }

    @AssistedFactory
    interface Factory {
        fun create(serviceSet: ServiceSetForPurchaseUi, serviceSetId: String): ServiceSetConstructorViewModel
    }

    class FirstIntListComparator : Comparator<List<Int>> {
        override fun compare(a: List<Int>, b: List<Int>): Int {
            // compareValues orders null before any value, so empty lists sort first: [] < [30] <
            // [60, 90]. Lists with the same first value, such as [60] and [60, 120], compare equal
            // and keep their order.
            return compareValues(a.firstOrNull(), b.firstOrNull())
        }
    }

    class ListStringComparator : Comparator<List<String>> {
        override fun compare(a: List<String>, b: List<String>): Int {
            // Compares the rendered text, for example "[A, B]" before "[B]".
            return compareValues(a.toString(), b.toString())
        }
    }
}
