/*
 * Read-only reference to HomeUiState's purchasedServicesCount. get returns the Int boxed and
 * throws ClassCastException when the receiver isn't a HomeUiState.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object PurchasedServicesCountProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "purchasedServicesCount",
    "getPurchasedServicesCount()I",
    0
) {
    override fun get(receiver: Any?): Any = (receiver as HomeUiState).purchasedServicesCount
}
