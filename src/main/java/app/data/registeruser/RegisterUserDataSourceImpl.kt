/*
 * Registers a user through RegisterUserApi. The domain user is copied into a request body and sent
 * in one PUT call, and the response's result string is mapped to an EmailValidationResult.
 */
package app.data.registeruser

import registration.RegisterUserDataSource
import user.registration.EmailValidationResult
import user.registration.UserDomain
import ru.galvofen.lifestyle.data.net.registeruser.model.RegisterUserRequestBody

class RegisterUserDataSourceImpl(val api: RegisterUserApi): RegisterUserDataSource
{
    override suspend fun registerUser(user: UserDomain): EmailValidationResult
    {
        // This local val shadows the user parameter; patronymic is sent as secondName and
        // dateOfBirth as birthdate.
        val user = RegisterUserRequestBody(
            email = user.email,
            birthdate = user.dateOfBirth,
            lastName = user.lastName,
            firstName = user.firstName,
            secondName = user.patronymic
        )

        val response = api.registerUser(user)

        // Matching on the result string is exact; any other value becomes UnspecifiedError, which
        // still carries the server's description.
        return when (response.result)
        {
            "success" ->
            {
                EmailValidationResult.Success
            }

            "pleaseEnterValidEmail" ->
            {
                EmailValidationResult.InvalidEmail(description = response.description)
            }

            "emailIsUnavailable" ->
            {
                EmailValidationResult.UnavailableEmail(description = response.description)
            }

            else ->
            {
                EmailValidationResult.UnspecifiedError(description = response.description)
            }
        }
    }
}
