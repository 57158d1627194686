/*
 * Builds the grouped list the clubs screen shows, with main clubs placed before available ones.
 * The clubs arrive through the assisted Factory, while the navigator and analyticsSender are
 * injected. The fragment reads both of these public properties to build its events.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.clubs

import app.routing.NavigationRouter
import app.analytics.events3.ClubsListScreenEvent
import app.navigation.ClubDetailsNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import membership.MembershipClubPlaceholder
import membership.MembershipClubsState
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubTypeItem
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ui.base.StatefulViewModel
import membership.ClubUi

class MembershipClubsViewModel @AssistedInject constructor(
    @Assisted private val clubs: List<MembershipClubUi>,
    clubsInteractor: ClubDetailsNavigator,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<MembershipClubsState>() {

    val clubsInteractor: ClubDetailsNavigator = clubsInteractor

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState(): MembershipClubsState {
        // Each group: its type header, its clubs, then a placeholder
        val groupedClubs = ArrayList<ClubUi>()
        // Sorting by the Boolean key in descending order puts main clubs (true) first. For
        // example, [A false, B true, C false] gives MAIN, B, placeholder, AVAILABLE, A, C,
        // placeholder, and an empty list gives no headers at all.
        clubs.groupBy { it.isMain }.entries
            .sortedWith(compareByDescending { it.key })
            .forEach { entry ->
                groupedClubs.add(if (entry.key) MembershipClubTypeItem.MAIN else MembershipClubTypeItem.AVAILABLE)
                groupedClubs.addAll(entry.value)
                groupedClubs.add(MembershipClubPlaceholder)
            }
        return MembershipClubsState(groupedClubs)
    }

    override fun onStart() {
        // Each onStart call passes ClubsListScreenEvent.instance to analyticsSender.
        analyticsSender.addDestinationListener(ClubsListScreenEvent.instance)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            clubs: List<MembershipClubUi>
        ): MembershipClubsViewModel
    }
}
