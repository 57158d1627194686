/*
 * Registers the user through the use case's data source and saves the profile locally only on
 * success. Every validation outcome is emitted as Result.success, while exceptions propagate
 * uncaught.
 */
package registration

import kotlinx.coroutines.flow.FlowCollector
import user.registration.EmailValidationResult
import user.registration.UserDomain
import usecase.RegisterUserUseCaseImpl

internal suspend fun FlowCollector<Result<EmailValidationResult>>.registerUserExecute(
    useCase: RegisterUserUseCaseImpl,
    param: UserDomain
) {
    val result = useCase.registerUserDataSource.registerUser(param)

    // Only a successful registration stores the new profile locally
    if (result is EmailValidationResult.Success) {
        useCase.saveNewProfile(param)
    }

    emit(Result.success(result))
}
