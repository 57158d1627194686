/*
 * Read-only reference to HomeUiState's weekDaysUi list. get casts the receiver, so any other type
 * throws ClassCastException.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object WeekDaysUiProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "weekDaysUi",
    "getWeekDaysUi()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).weekDaysUi
}
