/*
 * Read-only reference to HomeUiState's membershipCardTips list. get casts the receiver, so passing
 * anything but HomeUiState throws ClassCastException.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object MembershipCardTipsProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "membershipCardTips",
    "getMembershipCardTips()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).membershipCardTips
}
