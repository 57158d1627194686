/*
 * Read-only property reference to HomeUiState's eventsData, whose getter returns
 * HomeDormeBexDataUi. get throws ClassCastException unless it is given a HomeUiState.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object EventsDataProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "eventsData",
    "getEventsData()Lru/galvofen/lifestyle/presentation/home/model/HomeDormeBexDataUi;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).eventsData
}
