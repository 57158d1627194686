/*
 * Read-only reference to HomeUiState's userDashboard, typed HomeUserHeaderDataUi in its
 * descriptor. get throws ClassCastException unless the receiver is HomeUiState.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object UserDashboardProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "userDashboard",
    "getUserDashboard()Lru/galvofen/lifestyle/presentation/home/model/HomeUserHeaderDataUi;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).userDashboard
}
