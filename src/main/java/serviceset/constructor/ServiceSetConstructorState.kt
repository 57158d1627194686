/*
 * Screen state for the service-set constructor. It holds loading and order-in-progress flags, the
 * loaded items, the chosen duration, count and trainer category with their available options, and
 * the chosen item. All fields are vals, so changes are made through copy, as
 * UpdateServicesCountState does.
 */
package serviceset.constructor

import events5.ViewState
import presentation.model.ConstructorItem.DurationItem
import presentation.model.ConstructorItem.ServicesCountItem
import presentation.model.ConstructorItem.TrainerCategoryItem
import presentation.model.ServiceSetConstructorItemUi

data class ServiceSetConstructorState(
  val isContentLoading: Boolean,
  val hasContract: Boolean,
  val constructorItems: List<ServiceSetConstructorItemUi>,
  val selectedDuration: DurationItem?,
  val selectedServicesCount: ServicesCountItem?,
  val selectedTrainerCategory: TrainerCategoryItem?,
  val availableDurations: List<DurationItem>,
  val availableServicesCount: List<ServicesCountItem>,
  val availableTrainerCategories: List<TrainerCategoryItem>,
  val selectedConstructorItem: ServiceSetConstructorItemUi?,
  val isOrderLoading: Boolean
) : ViewState
