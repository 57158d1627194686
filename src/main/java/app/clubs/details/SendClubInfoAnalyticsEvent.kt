package app.clubs.details

import event.UiEvent

/**
 * Holds the full details snapshot taken at the time the event is sent.
 */
data class SendClubInfoAnalyticsEvent(
    val clubDetails: ClubDetailsUi
) : UiEvent
