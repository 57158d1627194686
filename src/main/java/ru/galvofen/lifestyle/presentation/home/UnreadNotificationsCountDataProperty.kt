/*
 * Read-only reference to HomeUiState's unreadNotificationsCountData, which its descriptor types as
 * UnreadNotificationsCountDataUi from the notification center model. get casts the receiver and
 * throws ClassCastException for any other type.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object UnreadNotificationsCountDataProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "unreadNotificationsCountData",
    "getUnreadNotificationsCountData()Lru/galvofen/lifestyle/presentation/notification/center/model/UnreadNotificationsCountDataUi;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).unreadNotificationsCountData
}
