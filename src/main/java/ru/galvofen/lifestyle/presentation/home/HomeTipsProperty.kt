package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to HomeUiState.homeTips; get throws for any other receiver type.
 */
internal object HomeTipsProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "homeTips",
    "getHomeTips()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).homeTips
}
