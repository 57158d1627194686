package ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import extensions.showAlertDialog
import java.io.File
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.resources4.StringResources
import app.resources4.StyleIds

/**
 * Shows a permission dialog for saving a file and reports the outcome through the listener. The
 * explanation shows once until the system request it leads to is made; then a new run explains again.
 * (The storage permission is checked and asked for through the platform's own permission API.)
 */
class ExternalStoragePermissionsRequester(val fragment: Fragment, private val listener: Listener) {

    private val permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Set once a dialog has been shown, cleared when the system request is made. In between, run
     * calls return early without calling the listener.
     */
    private var permissionRequested = false

    /** Set once the system permission request has been made. */
    private var systemRequestMade = false

    interface Listener {

        fun onPermissionGranted(file: File, fileName: String)

        fun onPermissionDenied()

    }

    /** The same check as run, for a caller already in a coroutine. */
    suspend fun requestPermissionAndSave(file: File, fileName: String) = run(file, fileName)

    /**
     * The check runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
     * lifecycle is destroyed before it finishes.
     */
    fun run(file: File, fileName: String) {
        fragment.lifecycleScope.launch {
            val allGranted = permissions.all {
                ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
            // Asked before and refused for good: the system shows no dialog any more.
            val deniedForGood = systemRequestMade &&
                permissions.none { fragment.shouldShowRequestPermissionRationale(it) }
            when {
                allGranted -> listener.onPermissionGranted(file, fileName)
                deniedForGood -> {
                    fragment.showAlertDialog(
                        title = fragment.getString(StringResources.pdf_viewer_denied_permission_title),
                        message = fragment.getString(StringResources.pdf_viewer_permission_description),
                        positiveButtonTextId = StringResources.action_settings,
                        positiveAction = {
                            fragment.startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
                            )
                        },
                        negativeButtonTextId = StringResources.action_cancel,
                        themeId = StyleIds.MaterialAlertDialogTheme,
                    )
                }
                else -> {
                    // The dialog is shown only once per system request
                    if (permissionRequested) return@launch
                    fragment.showAlertDialog(
                        title = fragment.requireContext().getString(StringResources.pdf_viewer_explain_permission_title),
                        message = fragment.requireContext().getString(StringResources.pdf_viewer_permission_description),
                        positiveButtonTextId = StringResources.action_allow,
                        positiveAction = {
                            fragment.lifecycleScope.launch { requestStoragePermission(file, fileName) }
                        },
                        negativeButtonTextId = StringResources.action_cancellation,
                        themeId = StyleIds.MaterialAlertDialogTheme,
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
        systemRequestMade = true
        permissionRequested = false
        if (requestPermissions().values.all { it }) {
            listener.onPermissionGranted(file, fileName)
        } else {
            listener.onPermissionDenied()
        }
    }

    /** Asks the system for the permissions and waits for the user's answer. */
    private suspend fun requestPermissions(): Map<String, Boolean> = suspendCancellableCoroutine { continuation ->
        val registry = fragment.requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "pdf_storage_permission_" + UUID.randomUUID(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (continuation.isActive) continuation.resume(result)
        }
        launcher.launch(permissions.toTypedArray())
    }

}
