/*
 * Property reference to HomeUiState's favoritesCount. get boxes the Int and throws
 * ClassCastException when the receiver is not HomeUiState.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object FavoritesCountProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "favoritesCount",
    "getFavoritesCount()I",
    0
) {
    override fun get(receiver: Any?): Any = (receiver as HomeUiState).favoritesCount
}
