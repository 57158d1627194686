/*
 * Reacts to each emission of the add request: it mirrors the loading flag into screen state, and
 * once a result pair arrives it logs analytics, refreshes the selected objective, broadcasts an
 * ADD change app-wide and then either closes the screen or opens the objective promotion. An error
 * on the same emission also posts an error message, independently of the data branch.
 */
package app.selfactivity.navigation

import app.analytics.events2.GenericEvent
import app.selfactivity.SelfActivityChangeParams
import app.selfactivity.events.UserSelfActivityChangedAppEvent
import selfactivity3.UserSelfActivityObjective
import app.promo.ObjectivePromo
import resource.Resource
import ru.galvofen.lifestyle.features.selfactivity.api.presentation.event.UserSelfActivityChangedOperation
import ru.galvofen.lifestyle.features.selfactivity.impl.R
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams
import text.TextResource

// Handles each state of the request that adds a user self activity
class AddUserSelfActivityContinuation(
    private val viewModel: UserSelfActivityViewModel,
    private val changeParams: SelfActivityChangeParams,
    private val params: UserSelfActivityParams
) : suspend (Resource<Pair<UserSelfActivityObjective?, ObjectivePromo>>) -> Unit {

    override suspend fun invoke(resource: Resource<Pair<UserSelfActivityObjective?, ObjectivePromo>>) {
        // Recomputed on every emission, so the flag is true only while the resource is Loading and
        // drops back on success or error.
        viewModel.updateState { copy(isLoading = resource is Resource.Loading) }

        val data = resource.data
        // The success path depends only on data being present, not on the resource subtype.
        if (data != null) {
            val (objective, objectivePromo) = data

            viewModel.analyticsSender.send(GenericEvent("ActivityAddedSuccessful", emptyMap()))
            viewModel.objectivesRepository.userObjectivesRemoteSource.refresh(changeParams.selectedObjectiveId)
            viewModel.appEvents.publish(
                UserSelfActivityChangedAppEvent(
                    params.sourceId,
                    UserSelfActivityChangedOperation.ADD
                )
            )

            // The promotion needs the objective's uid, name and colour, so a null objective falls
            // back to closing the screen just like a promo that is not needed.
            if (objective == null || !objectivePromo.isObjectivePromoNeed) {
                viewModel.postPopBackStack(false)
            } else {
                viewModel.postNavigation(
                    ToWelbeLiaPromotion(
                        objective.uid,
                        objective.name,
                        objective.color
                    ),
                    false
                )
            }
        }

        if (resource.error != null) {
            viewModel.postError(
                TextResource.ShowErrorState(
                    R.string.self_activity_adding_error
                )
            )
        }
    }
}
