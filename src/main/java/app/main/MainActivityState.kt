package app.main

import app.user.model.UserProfile
import events5.ViewState
import session.model.Session
import ui.base.AppWindowState
import ru.galvofen.lifestyle.presentation.common.model.NotificationDataUi

/**
 * Immutable snapshot; the handlers in this package change it only through copy() inside
 * updateState.
 */
data class MainActivityState(
    val appWindowState: AppWindowState,
    val lastFragmentScreenState: AppWindowState?,
    val isLogoutInProgress: Boolean,
    val isPinEntered: Boolean,
    val notification: NotificationDataUi?,
    val userProfile: UserProfile?,
    val session: Session?
) : ViewState
