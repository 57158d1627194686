/*
 * Read-only reference to HomeUiState's storiesLce, an Lce value per its descriptor. get throws
 * ClassCastException for receivers that aren't HomeUiState.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object StoriesLceProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "storiesLce",
    "getStoriesLce()Lru/galvofen/lifestyle/core/domain/Lce;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).storiesLce
}
