package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Read-only reference to ixroNiaData; get throws ClassCastException unless the receiver is
 * HomeUiState.
 */
internal object IxroNiaDataProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "ixroNiaData",
    "getIxroNiaData()Lru/galvofen/lifestyle/presentation/home/model/HomeIxroNiaDataUi;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).ixroNiaData
}
