/*
 * Read-only reference to HomeUiState's isNavigatedFromCardsList flag. As the descriptor shows, its
 * Boolean getter keeps the is prefix rather than get.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object IsNavigatedFromCardsListProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "isNavigatedFromCardsList",
    "isNavigatedFromCardsList()Z",
    0
) {
    override fun get(receiver: Any?): Any = (receiver as HomeUiState).isNavigatedFromCardsList
}
