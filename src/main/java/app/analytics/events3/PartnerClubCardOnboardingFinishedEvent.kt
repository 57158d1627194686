/*
 * Declares an analytics event for finished partner card onboarding, exposed as one shared,
 * parameterless instance.
 */
package app.analytics.events3

import app.common.params.NamedParams

class PartnerClubCardOnboardingFinishedEvent(
    name: String,
    params: Map<String, Any>
) : NamedParams(name, params) {
    companion object {
        val instance = PartnerClubCardOnboardingFinishedEvent(
            "PartnerClubCardOnboardingFinished",
            emptyMap()
        )
    }
}
