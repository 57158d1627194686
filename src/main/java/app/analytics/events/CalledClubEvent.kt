/*
 * Builds a NamedParams named CalledClub, passing the phone number under phone_number.
 */
package app.analytics.events

import app.common.params.NamedParams

class CalledClubEvent(phoneNumber: String) : NamedParams(
  "CalledClub",
  mapOf(
    "phone_number" to phoneNumber
  )
)
