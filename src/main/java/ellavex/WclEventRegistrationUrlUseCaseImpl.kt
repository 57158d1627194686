package ellavex

import android.net.Uri
import app.account.data.AccountRepository

class WclEventRegistrationUrlUseCaseImpl/*WclEventRegistrationUrlUseCaseImpl*/(private val customerSource: AccountRepository) : WclEventRegistrationUrlUseCase
{
    override suspend fun execute(param: WclEventRegistrationUrlParam): String
    {
        // A blank or whitespace-only URL counts as absent and falls through.
        if (param.registrationUrl.isNotBlank())
            return param.registrationUrl

        // Query values are percent-encoded, e.g. uid "a b", event "7" gives
        // "events?customer=a%20b&event=7".
        return customerSource.getProfile().uid.let { customer ->
            Uri.parse("https://online.club.example/events").buildUpon()
                .appendQueryParameter("customer", customer)
                .appendQueryParameter("event", param.wclEventId)
                .toString()
        }
    }
}
