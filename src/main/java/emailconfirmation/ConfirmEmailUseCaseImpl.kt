/*
 * Sends a confirmation code and emits exactly one mapped ConfirmResult in a flow.
 */
package emailconfirmation

import emailconfirmation.api.EmailConfirmationDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmEmailUseCaseImpl(
    private val emailSource: EmailConfirmationDataSource,
) : ConfirmEmailUseCase {

    override fun buildFlow(param: String): Flow<Result<ConfirmResult>> = flow {
        // A failed request becomes null here, so the flow still emits a success Result, wrapping
        // Error with a null description, rather than a failure.
        emailSource.confirmEmail(param).getOrNull().run {
            emit(
                Result.success(
                    when (this?.result) {
                        "success" -> ConfirmResult.IsConfirmed
                        "enterValidCode" -> ConfirmResult.InvalidCode
                        else -> ConfirmResult.Error(
                            description = this?.description,
                        )
                    }
                )
            )
        }
    }

}
