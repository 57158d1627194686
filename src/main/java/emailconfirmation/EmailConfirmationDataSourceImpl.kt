/*
 * Wraps the confirmation API calls, maps each response to EmailData, and turns any thrown
 * exception into a failed Result.
 */
package emailconfirmation

import app.email.EmailData
import emailconfirmation.api.EmailConfirmationDataSource
import emailconfirmation.api2.EmailConfirmationApi
import ru.galvofen.lifestyle.features.emailconfirmation.impl.data.model.EmailRequestBody

class EmailConfirmationDataSourceImpl(private val api: EmailConfirmationApi) :
    EmailConfirmationDataSource {

    override suspend fun confirmEmail(code: String): Result<EmailData> = runCatching {
        // A code that is not a whole number is sent as 0; for example "12a4" becomes 0, while
        // "0042" becomes 42.
        val requestBody = EmailRequestBody(
            code = code.toIntOrNull() ?: 0,
        )
        api.postConfirmMail(requestBody).let {
            // A missing result becomes an empty string; the retry time and description are passed
            // through unchanged.
            EmailData(it.result.orEmpty(), it.retryTime, it.description)
        }
    }

    override suspend fun isEmailConfirmed(): Result<EmailData> {
        return runCatching {
            api.getConfirmMail().let { EmailData(it.result.orEmpty(), it.retryTime, it.description) }
        }
    }
}
