/*
 * UI event that carries the view mode, the selected city and the same two flags held by
 * ClubsRootState and the fragment arguments.
 */
package app.changecity

import events.UiEvent
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

data class ChangeViewModeEvent(
    val viewMode: ViewMode,
    val selectedCity: ChangeCityDataUi,
    val isCityChangeable: Boolean,
    val isListWithHeaders: Boolean
) : UiEvent
