/*
 * Holds the lending clubs, the ClubDetailsNavigator the fragment uses to build club events, and
 * the NavigationRouter that getAnalytics returns; the initial state is a fresh
 * NoOpBiometricHandler. Factory builds an instance from a club list.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.lending

import app.auth.biometric.NoOpBiometricHandler
import app.navigation.ClubDetailsNavigator
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub
import ui.base.StatefulViewModel

class LendingState(
    val clubs: List<MembershipClub>,
    clubSelector: ClubDetailsNavigator,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<NoOpBiometricHandler>() {
    val clubSelector: ClubDetailsNavigator = clubSelector

    override fun createInitialState(): NoOpBiometricHandler = NoOpBiometricHandler()

    override fun getAnalytics(): NavigationRouter = analyticsSender

    interface Factory {
        fun create(clubs: List<MembershipClub>): LendingState
    }
}
