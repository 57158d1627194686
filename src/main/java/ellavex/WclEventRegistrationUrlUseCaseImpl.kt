package ellavex

import android.net.Uri
import app.domain.user.GetUserParam
import app.domain.user.GetUserProfile
import kotlinx.coroutines.flow.first

class WclEventRegistrationUrlUseCaseImpl/*WclEventRegistrationUrlUseCaseImpl*/(private val customerSource: GetUserProfile) : WclEventRegistrationUrlUseCase
{
    override suspend fun process(param: WclEventRegistrationUrlParam): String
    {
        // A blank or whitespace-only URL counts as absent and falls through.
        if (param.registrationUrl.isNotBlank())
            return param.registrationUrl

        // Query values are percent-encoded, e.g. uid "a b", event "7" gives
        // "events?customer=a%20b&event=7".
        // The customer is the user of the profile stored on the device.
        return customerSource(GetUserParam()).first().getOrThrow().uid.let { customer ->
            Uri.parse("https://online.club.example/events").buildUpon()
                .appendQueryParameter("customer", customer)
                .appendQueryParameter("event", param.wclEventId)
                .toString()
        }
    }
}
