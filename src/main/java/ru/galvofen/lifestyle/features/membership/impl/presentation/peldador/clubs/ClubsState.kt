/*
 * Builds the club picker's initial screen state from an assisted club list and title. Clubs are
 * split by isMain, the groups are ordered by EntryKeyComparator, and the result is flattened into
 * one display list. The title becomes selectedClubName, and the injected NavigationRouter serves
 * as the analytics object.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs

import app.hilt.clubs.EntryKeyComparator
import clubs.state.ClubsScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import membership.ClubUi
import membership.MembershipClubPlaceholder
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubTypeItem
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ui.base.StatefulViewModel

class ClubsState @AssistedInject constructor(
    @Assisted val clubs: List<MembershipClubUi>,
    @Assisted val title: String,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ClubsScreenState>() {

    override fun createInitialState(): ClubsScreenState {
        // groupBy keeps each club's original order inside its group, giving at most two groups.
        // Example: A(main), B, C(main) gives true→[A, C] and false→[B], which flatten to seven
        // items; an empty list yields an empty display list.
        val availableClubs = clubs.groupBy { it.isMain }.entries.sortedWith(EntryKeyComparator<Any>())
        // Each group gets a type header, its clubs and a trailing placeholder.
        val displayData = mutableListOf<ClubUi>()
        availableClubs.forEach { (isMain, clubs) ->
            displayData.add(if (isMain) MembershipClubTypeItem.MAIN else MembershipClubTypeItem.AVAILABLE)
            displayData.addAll(clubs)
            displayData.add(MembershipClubPlaceholder)
        }
        return ClubsScreenState(clubs = displayData, selectedClubName = title)
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    @AssistedFactory
    interface ClubsStateFactory {
        /**
         * The two assisted values have different types, so they are matched to the constructor by
         * type regardless of parameter order.
         */
        fun create(title: String, clubs: List<MembershipClubUi>): ClubsState
    }
}
