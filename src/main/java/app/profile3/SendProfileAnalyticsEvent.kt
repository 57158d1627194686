/*
 * UI event that carries the combined user and loyalty data along with a linked-account count.
 */
package app.profile3

import events.UiEvent

internal data class SendProfileAnalyticsEvent(
    val userAllData: UserDataWithLoyalty,
    val linkedAccountsCount: Int,
) : UiEvent
