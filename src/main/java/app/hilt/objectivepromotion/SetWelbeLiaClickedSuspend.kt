/*
 * Maps the state of a promotion click action onto WelbeLiaPromotionViewModel. Every call replaces
 * the state with a new ObjectivePromotionState whose isLoading is true only for ActionLoading.
 * After that, Success also calls setLoading(false) and ActionError posts an error text.
 */
package app.hilt.objectivepromotion

import app.promotion.ObjectivePromotionState
import app.resources13.StringIds
import resource.Resource
import text.TextResource
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionViewModel

class SetWelbeLiaClickedSuspend(private val viewModel: WelbeLiaPromotionViewModel) {

    suspend operator fun invoke(resource: Resource<Unit>) {
        viewModel.updateState {
            ObjectivePromotionState(
                isLoading = resource is Resource.ActionLoading
            )
        }
        if (resource is Resource.Success) {
            viewModel.setLoading(false)
        }
        if (resource is Resource.ActionError) {
            viewModel.postError(TextResource.ShowErrorState(StringIds.user_activity_objective_promotion_error))
        }
    }
}
