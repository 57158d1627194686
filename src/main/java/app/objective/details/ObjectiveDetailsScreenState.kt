/*
 * Immutable view state for objective details: loading flag and current objective.
 */
package app.objective.details

import events5.ViewState
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi

data class ObjectiveDetailsScreenState(
    val isLoading: Boolean,
    val currentObjective: WelbeLiaDataUi
) : ViewState
