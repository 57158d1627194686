package app.analytics.events2

import app.common.params.NamedParams

class ClubsScreenEvent(name: String, map: Map<String, Any>) : NamedParams(name, map) {
    /**
     * Source 4 logs TapToCancelSelroTo keyed from_screen; any other source logs
     * OpenClubsListScreen.
     */
    constructor(cardName: String, source: Int) : this(
        name = if (source == 4) "TapToCancelSelroTo" else "OpenClubsListScreen",
        map = if (source == 4) mapOf("from_screen" to cardName) else mapOf("card_name" to cardName)
    )
}
