/*
 * Carries an event id and registration URL; toString labels them GetWclEventRegistrationUrlParam.
 */
package ellavex

data class WclEventRegistrationUrlParam/*WclEventRegistrationUrlParam*/(val wclEventId: String, val registrationUrl: String)
{
    override fun toString(): String {
        return "GetWclEventRegistrationUrlParam(wclEventId=$wclEventId, registrationUrl=$registrationUrl)"
    }
}
