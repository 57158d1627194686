package ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dialogs.showAlertDialog
import kotlinx.coroutines.launch
import permissionresults.allGranted
import permissions.PermissionsHolder
import permissions.PermissionsService
import permissionstates.noneDenied
import permissionstates.noneGranted
import app.resources4.StringResources
import app.resources4.StyleIds
import settings.startApplicationDetailsSettings
import java.io.File

/**
 * Shows a permission dialog for saving a file and reports the outcome through the listener. Each
 * instance shows at most one dialog, so create a new one to prompt again.
 */
class ExternalStoragePermissionsRequester(private val fragment: Fragment, private val listener: Listener) {

    private val permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val permissionChecker: PermissionsService = PermissionsHolder.getService()

    /**
     * Set once a dialog has been shown. Later run calls then return early without calling the
     * listener.
     */
    private var permissionRequested = false

    interface Listener {

        fun onPermissionGranted(file: File, fileName: String)

        fun onPermissionDenied()

    }

    /**
     * The check runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
     * lifecycle is destroyed before it finishes.
     */
    fun run(file: File, fileName: String) {
        fragment.lifecycleScope.launch {
            val permissionStates = permissionChecker.checkPermissions(permissions)
            when {
                permissionStates.noneGranted() -> listener.onPermissionGranted(file, fileName)
                permissionStates.noneDenied() -> {
                    // The dialog is shown only once per requester
                    if (permissionRequested) return@launch
                    fragment.showAlertDialog(
                        title = fragment.getString(StringResources.pdf_viewer_denied_permission_title),
                        message = fragment.getString(StringResources.pdf_viewer_permission_description),
                        positiveButtonText = StringResources.action_settings,
                        onPositiveClick = {
                            fragment.requireContext().startApplicationDetailsSettings()
                        },
                        negativeButtonText = StringResources.action_cancel,
                        onNegativeClick = {
                            listener.onPermissionDenied()
                        },
                        themeStyle = StyleIds.MaterialAlertDialogTheme,
                    )
                    permissionRequested = true
                }
                else -> {
                    // Same once-per-requester guard as the branch above.
                    if (permissionRequested) return@launch
                    fragment.showAlertDialog(
                        title = fragment.requireContext().getString(StringResources.pdf_viewer_explain_permission_title),
                        message = fragment.requireContext().getString(StringResources.pdf_viewer_permission_description),
                        positiveButtonText = StringResources.action_allow,
                        onPositiveClick = {
                            fragment.lifecycleScope.launch { requestStoragePermission(file, fileName) }
                        },
                        negativeButtonText = StringResources.action_cancellation,
                        onNegativeClick = {
                            listener.onPermissionDenied()
                        },
                        themeStyle = StyleIds.MaterialAlertDialogTheme,
                    )
                    permissionRequested = true
                }
            }
        }
    }

    /**
     * Any permission that is not granted counts as a denial. The listener receives exactly one
     * callback per request.
     */
    private suspend fun requestStoragePermission(file: File, fileName: String) {
        if (permissionChecker.requestPermissions(permissions).allGranted()) {
            listener.onPermissionGranted(file, fileName)
        } else {
            listener.onPermissionDenied()
        }
    }

}
