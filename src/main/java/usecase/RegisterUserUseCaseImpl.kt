package usecase

import app.profile.dao.ProfileDao
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import registration.RegisterUserDataSource
import registration.registerUserExecute
import user.registration.EmailValidationResult
import user.registration.UserDomain

/**
 * Registers the user's personal data (registerUserExecute): on success the stored profile takes
 * the new data.
 */
class RegisterUserUseCaseImpl(
    val registerUserDataSource: RegisterUserDataSource,
    private val profileDao: ProfileDao,
) : FlowUseCase<UserDomain, EmailValidationResult> {

    override fun buildFlow(input: UserDomain): Flow<Result<EmailValidationResult>> = flow {
        registerUserExecute(this@RegisterUserUseCaseImpl, input)
    }

    fun invokeFlow(input: UserDomain): Flow<Result<EmailValidationResult>> = invoke(input)

    /**
     * The names, birth date and e-mail replace those of the profile stored on the device (runs on
     * the flow's IO dispatcher, as the DAO blocks); with no stored profile there is nothing to update.
     */
    fun saveNewProfile(user: UserDomain) {
        val stored = profileDao.getProfile() ?: return
        profileDao.replaceProfile(
            stored.copy(
                lastName = user.lastName,
                firstName = user.firstName,
                secondName = user.patronymic.orEmpty(),
                birthday = user.dateOfBirth,
                email = user.email,
            )
        )
    }
}
