/*
 * Builds named analytics events from a name and a parameter map; the secondary constructors fix
 * the event name and keys for app review feedback and for service selection.
 */
package analytics.review

import app.common.params.NamedParams
import ru.galvofen.lifestyle.presentation.appointment.analytics.ServiceSelectedType

class AppEvent(eventName: String, namedParams: Map<String, Any?>) : NamedParams(
    name = eventName,
    params = namedParams
) {

    /**
     * reviewDislike is always the negation of reviewLike.
     */
    constructor(like: Boolean, chips: String) : this(
        eventName = "AppReviewFeedback",
        namedParams = mapOf(
            "reviewLike" to like,
            "reviewDislike" to !like,
            "reviewChips" to chips
        )
    )

    constructor(type: ServiceSelectedType?, serviceName: String) : this(
        eventName = "ServiceSelected",
        namedParams = mapOf(
            "type" to type?.label,
            "service_name" to serviceName
        )
    )
}
