/*
 * Maps the loading, error and success states of signing the marketing document onto the
 * change-email view model, confirming the email change only on success.
 */
package app.emailchange

import resource.Resource
import app.resources2.StringResources
import text.TextResource
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel

/**
 * Reacts to the result of signing the marketing document.
 */
class SignMarketingDocJob(private val viewModel: ChangeEmailViewModel) {
    /**
     * Any other Resource subtype falls through every branch and leaves the view model untouched.
     */
    suspend operator fun invoke(result: Resource<*>) {
        if (result is Resource.ActionError) {
            viewModel.updateState { copy(isLoading = false) }
            viewModel.postError(TextResource.ShowErrorState(StringResources.common_something_went_wrong))
        } else if (result is Resource.Success) {
            viewModel.confirmEmailChange()
        } else if (result is Resource.ActionLoading) {
            viewModel.updateState { copy(isLoading = true) }
        }
    }
}
