/*
 * Immutable state of the clubs root screen. Reducers such as CityChangeableUpdate and
 * ModeButtonVisibleUpdate replace one field through copy, and selectedCity may be null.
 */
package app.changecity

import events5.ViewState
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

public data class ClubsRootState(public final val viewMode: ViewMode, public final val selectedCity: ChangeCityDataUi?, public final val isModeButtonVisible: Boolean, public final val isCityChangeable: Boolean, public final val isListWithHeaders: Boolean) : ViewState
