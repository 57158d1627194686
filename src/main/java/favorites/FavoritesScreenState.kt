/*
 * Immutable favorites screen snapshot: loading flag, items, optional trainer, city code.
 */
package favorites

import events5.ViewState

data class FavoritesScreenState(
    val isLoading: Boolean,
    val favorites: List<ListItemUi>,
    val enrollTrainer: ListItemUi.TrainerItemUi?,
    val cityCode: Int,
): ViewState
