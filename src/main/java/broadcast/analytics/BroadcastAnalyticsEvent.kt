package broadcast.analytics

import app.common.params.NamedParams

/**
 * Analytics events of a class's online broadcast; fixed names, no parameters.
 */
sealed class BroadcastAnalyticsEvent(name: String) : NamedParams(name, emptyMap()) {

    /**
     * The user tapped the option that opens the online broadcast.
     */
    object TapOnlineStreamOption : BroadcastAnalyticsEvent("TapOnlineStreamOption")
}
