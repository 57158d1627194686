/*
 * Read-only reference to HomeUiState's isInfoPackage flag. get returns it boxed and throws
 * ClassCastException for a receiver of another type.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object IsInfoPackageProperty : PropertyReference1Impl(
    HomeUiState::class.java,
    "isInfoPackage",
    "isInfoPackage()Z",
    0
) {
    override fun get(receiver: Any?): Any = (receiver as HomeUiState).isInfoPackage
}
