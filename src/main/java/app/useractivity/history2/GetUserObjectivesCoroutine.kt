/*
 * Loads the user's objectives into view-model state, mapping each one field by field to
 * WelbeLiaDataUi, with a loading flag around the request.
 */
package app.useractivity.history2

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi

/**
 * Suspends until the flow ends; only successful responses change objectives.
 */
suspend fun UserActivityHistoryViewModel.getUserObjectives() {
    getUserObjectivesUseCase(Unit)
        .onStart {
            // Set before the first emission so the loading flag is up while the request runs.
            updateState { copy(isObjectivesLoading = true) }
        }
        .catch {
            // An upstream exception is swallowed here: loading is cleared and the objectives
            // already in state are kept.
            updateState { copy(isObjectivesLoading = false) }
        }
        .collect { response ->
            response.onSuccess { objectives ->
                val uiObjectives = objectives.map { obj ->
                    WelbeLiaDataUi(
                        uid = obj.uid,
                        name = obj.name,
                        description = obj.description,
                        shortDescription = obj.shortDescription,
                        order = obj.order,
                        isActual = obj.isActual,
                        image = obj.image,
                        photos = obj.photos,
                        videos = obj.videos,
                        color = obj.color
                    )
                }

                updateState { copy(
                    objectives = uiObjectives,
                    isObjectivesLoading = false
                ) }
            }
        }
}
