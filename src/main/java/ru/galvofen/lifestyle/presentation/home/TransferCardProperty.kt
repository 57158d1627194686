package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to HomeUiState.transferCards; get throws unless the receiver is HomeUiState.
 */
internal object TransferCardProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "transferCards",
    "getTransferCards()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).transferCards
}
