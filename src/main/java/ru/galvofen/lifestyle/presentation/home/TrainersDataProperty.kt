/*
 * Read-only reference to HomeUiState's trainersData, typed HomeTrainersDataUi in its descriptor.
 * get throws ClassCastException unless the receiver is HomeUiState.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object TrainersDataProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "trainersData",
    "getTrainersData()Lru/galvofen/lifestyle/presentation/home/model/HomeTrainersDataUi;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).trainersData
}
