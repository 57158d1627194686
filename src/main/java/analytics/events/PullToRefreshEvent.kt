/*
 * Builds analytics events through three constructors, and each constructor fixes its own event
 * name and parameter map.
 */
package analytics.events

import app.common.params.NamedParams
import ru.galvofen.lifestyle.core.presentation.analytics.PullToRefreshScreenType

class PullToRefreshEvent : NamedParams {

    constructor(type: PullToRefreshScreenType) : super("PullToRefresh", mapOf("screen" to type.analyticsName))

    /**
     * A requestType of 6 gives ClubCardsListBonus with card_name set to name. Any other value
     * gives analyzeBody with name itself used as a key, so ("x", 1) yields analyzeBody {x=true}.
     */
    constructor(name: String, requestType: Int) : super(
        if (requestType == 6) "ClubCardsListBonus" else "analyzeBody",
        if (requestType == 6) mapOf("card_name" to name) else mapOf(name to true)
    )

    constructor(name: String, paramsMap: Map<String, Any>) : super(name, paramsMap)
}
