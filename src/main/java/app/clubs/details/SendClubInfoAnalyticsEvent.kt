/*
 * UI event wrapping the whole ClubDetailsUi for the handler that sends club info analytics.
 */
package app.clubs.details

import events.UiEvent

data class SendClubInfoAnalyticsEvent(
    val clubDetails: ClubDetailsUi
) : UiEvent
