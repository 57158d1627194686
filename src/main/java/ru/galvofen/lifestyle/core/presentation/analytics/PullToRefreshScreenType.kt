/*
 * Ties each pull-to-refresh screen to the fixed string kept as its analytics name.
 */
package ru.galvofen.lifestyle.core.presentation.analytics

enum class PullToRefreshScreenType(val analyticsName: String) {
    MAIN("main_screen"),
    PROFILE("profile_page"),
    MEMBERSHIPS("club_cards_list"),
    MEMBERSHIP_DETAILS("club_cards_list_info")
}
