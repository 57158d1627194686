/*
 * Read-write property reference to HomeUiState's isRefresh flag.
 */
package ru.galvofen.lifestyle.presentation.home

import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IsRefreshProperty : MutablePropertyReference1Impl(
    HomeUiState::class.java,
    "isRefresh",
    "isRefresh()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).isRefresh

    /**
     * Throws ClassCastException unless the receiver is HomeUiState and value is a Boolean. A null
     * value also fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        receiver as HomeUiState
        receiver.isRefresh = value as Boolean
    }
}
