/*
 * Builds named analytics events with parameter maps: the no-argument form sends an event with no
 * parameters, and the membership form records the card name plus its status and use type,
 * lowercased.
 */
package analytics2

import app.common.params.NamedParams
import pricing.MembershipUi

class ClubCardEvent : NamedParams {

    constructor() : super(
        "ButtonSubscribeEventStart",
        emptyMap()
    )

    constructor(membershipUi: MembershipUi) : super(
        "OpenClubCardDetails",
        mapOf(
            "card_name" to membershipUi.name,
            "card_status" to membershipUi.status.name.lowercase(),
            "card_type" to membershipUi.useType.name.lowercase(),
        )
    )

    constructor(name: String, params: Map<String, Any>) : super(name, params)

}
