/*
 * Checks the two calendar permissions for a fragment and, depending on how many are held, does one
 * of three things: tells a Listener at once, shows a dialog that leads to settings, or shows an
 * explaining dialog whose Allow button asks the system for them. All work runs in coroutines on
 * the fragment's lifecycleScope, so it ends with the fragment's lifecycle. A single showDialog
 * flag stops a second dialog from opening while one is up, and the dialog's dismiss callback
 * clears it. The caller's onProceed runs after the listener is told or after a dialog button is
 * pressed.
 */
package calendar

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.resources3.R
import app.ui.extensions.showAlertDialog
import app.ui.extensions.openAppSettings
import calendar2.CalendarTrainingUi
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.common.permissions.calendar.CalendarTrainingAction

class CalendarTrainingPermissionsRequester(
    val fragment: Fragment,
    private val listener: Listener,
) {

    interface Listener {
        fun onPermissionsGranted(
            training: CalendarTrainingUi,
            trainingAction: CalendarTrainingAction
        )

        fun onPermissionsDenied()
    }
    
    companion object {
        private val CALENDAR_PERMISSIONS = listOf(
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR,
        )
    }

    /**
     * Created with this requester; checks and asks through the fragment's activity.
     */
    private val permissionChecker = CalendarPermissionsService(fragment)

    /**
     * True from the moment a dialog is shown until its dismiss callback runs; while it is true,
     * run returns without showing anything or calling onProceed.
     */
    private var showDialog: Boolean = false

    /** showDialog under the name the dialog callbacks (onboard/animation/DispatchingFunction) clear. */
    var alertShown: Boolean
        get() = showDialog
        set(value) { showDialog = value }

    fun run(training: CalendarTrainingUi, trainingAction: CalendarTrainingAction, onProceed: () -> Unit = {}) {
        fragment.lifecycleScope.launch {
            val permissions = permissionChecker.checkPermissions(CALENDAR_PERMISSIONS)

            when {
                // The listener is told first, then onProceed runs; no dialog is shown.
                permissions.allGranted() -> {
                    listener.onPermissionsGranted(training, trainingAction)
                    onProceed.invoke()
                }
                // On this path only onProceed runs from either button; the listener is not called.
                permissions.noneGranted() -> {
                    if (showDialog) return@launch

                    val title = fragment.getString(R.string.calendar_training_denied_permission_title)
                    val message = fragment.getString(R.string.calendar_training_permission_description)
                    // Settings opens the app's settings page and then calls onProceed; Cancel only
                    // calls onProceed.
                    fragment.showAlertDialog(title, message, R.string.action_settings,
                        { openAppSettings(fragment); onProceed.invoke() },
                        R.string.action_cancel, { onProceed.invoke() },
                        { showDialog = false },
                        R.style.MaterialAlertDialogTheme
                    )
                    showDialog = true
                }
                else -> {
                    // Reached when the check is neither all-granted nor none-granted, for example
                    // when only one of the two permissions is held.
                    if (showDialog) return@launch

                    val title = fragment.requireContext()
                        .getString(R.string.calendar_training_explain_permission_title)
                    val message = fragment.requireContext()
                        .getString(R.string.calendar_training_permission_description)

                    fragment.showAlertDialog(title, message,
                        R.string.action_allow, {
                        // The request suspends, so it needs its own coroutine; the button callback
                        // is a plain lambda.
                        fragment.lifecycleScope.launch {
                            requestCalendarPermissions(training, trainingAction, onProceed)
                        }
                    }, R.string.action_cancellation, { onProceed.invoke() },
                        { showDialog = false },
                        R.style.MaterialAlertDialogTheme
                    )
                    showDialog = true
                }
            }
        }
    }

    /** The entry point under the names the schedule and activity screens call it by. */
    fun request(training: CalendarTrainingUi, trainingAction: CalendarTrainingAction, onProceed: () -> Unit = {}) =
        run(training, trainingAction, onProceed)

    fun requestPermissions(training: CalendarTrainingUi, trainingAction: CalendarTrainingAction, onProceed: () -> Unit = {}) =
        run(training, trainingAction, onProceed)

    /**
     * Asks the system for both permissions, maps the result to onPermissionsGranted or
     * onPermissionsDenied, then runs the callback in either case.
     */
    private suspend fun requestCalendarPermissions(
        training: CalendarTrainingUi,
        trainingAction: CalendarTrainingAction,
        callback: () -> Unit,
    ) {
        val permissions = permissionChecker.requestPermissions(CALENDAR_PERMISSIONS)

        if (permissions.allPermissionsGranted()) {
            listener.onPermissionsGranted(training, trainingAction)
        } else {
            listener.onPermissionsDenied()
        }
        callback.invoke()
    }
}
