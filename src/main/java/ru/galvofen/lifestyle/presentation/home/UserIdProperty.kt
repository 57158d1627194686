package ru.galvofen.lifestyle.presentation.home

import app.user.model.UserId
import home.HomeScreenState as HomeUiState
import kotlin.jvm.internal.PropertyReference1Impl

internal object UserIdProperty : PropertyReference1Impl(
    HomeUiState::class.java, "userId", "getUserId-POsq-_E()Ljava/lang/String;", 0
) {
    /**
     * The state's UserId (its stored string wrapped); a null userId stays null.
     */
    override fun get(receiver: Any?): Any? = (receiver as HomeUiState).userId?.value?.let(::UserId)
}
