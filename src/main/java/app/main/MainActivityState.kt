/*
 * Immutable view state of the main activity; it changes only by copying with new field values.
 */
package app.main

import app.user.model.UserProfile
import events5.ViewState
import session.model.Session
import ui.base.AppWindowState
import ru.galvofen.lifestyle.presentation.common.model.NotificationDataUi

/**
 * Only appWindowState is required, so a new state has no logout in progress, no pin entered and no
 * notification, profile or session.
 */
data class MainActivityState(
    val appWindowState: AppWindowState,
    val lastFragmentScreenState: AppWindowState? = null,
    val isLogoutInProgress: Boolean = false,
    val isPinEntered: Boolean = false,
    val notification: NotificationDataUi? = null,
    val userProfile: UserProfile? = null,
    val session: Session? = null
) : ViewState
