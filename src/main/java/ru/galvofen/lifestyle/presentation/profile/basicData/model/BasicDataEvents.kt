package ru.galvofen.lifestyle.presentation.profile.basicData.model

import events.UiEvent

/** The profile was deleted: the screen opens the deletion confirmation. */
object ShowDeleteConfirmation : UiEvent

/** The deletion failed for want of a connection. */
object InternetError : UiEvent

/** The deletion failed for any other reason. */
object SomethingWentWrong : UiEvent
