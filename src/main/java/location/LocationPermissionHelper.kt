/*
 * Requests coarse and fine location together and reports the grants through onResult(coarse,
 * fine). Permissions already held are reported without a prompt. When a rationale is due for both,
 * a custom hook or a default settings dialog is shown. Otherwise the system prompt runs, and a
 * prompt that ends in denial with no rationale left also calls onPermanentDenial.
 */
package location

import androidx.core.content.ContextCompat
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import extensions.showAlertDialog
import app.resources3.StringIds

/**
 * The launcher is registered while the helper is constructed, so create it during the fragment's
 * initialization, because registering after the fragment is created throws IllegalStateException.
 */
internal class LocationPermissionHelper internal constructor(
    private val fragment: Fragment,
    private val onRationaleOverride: (() -> Unit)?,
    private val onPermanentDenial: () -> Unit,
    private val onResult: (Boolean, Boolean) -> Unit
) {
    private var lastResult: Boolean? = null

    /**
     * Index 0 must stay coarse and index 1 fine, since the result callback reads them by position.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    // Кастомная реализация для запроса пермишенов
    private val permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
        val coarse = grantResults[permissions[0]] == true
        val fine = grantResults[permissions[1]] == true
        lastResult = fine
        onResult(coarse, fine)
        // If both are denied and no rationale is due for either, the system will not prompt again,
        // so onPermanentDenial runs right after onResult(false, false).
        if (!coarse && !fine &&
            !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            onPermanentDenial()
        }
    }

    fun requestLocationPermission() {
        val hasCoarse = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasFine = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        when {
            // Either grant is enough, so holding only coarse gives onResult(true, false) without a
            // prompt.
            hasCoarse || hasFine -> {
                // You can use the API that requires the permission.
                lastResult = true
                onResult(hasCoarse, hasFine)
            }
            // Both rationale flags must be true, and if only one is, the request falls through to
            // the system prompt.
            fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION ) && fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                // In an educational UI, explain to the user why your app requires this
                lastResult = false
                // invoke() on a non-null hook returns Unit, not null, so the default dialog runs
                // only when no hook was given.
                onRationaleOverride?.invoke() ?: with(fragment) {
                    val context = requireContext()
                    val title = context.getString(StringIds.geolocation_denied_title)
                    val text = context.getString(StringIds.geolocation_denied_text)
                    showAlertDialog(
                        title = title,
                        message = text,
                        positiveBtnText = StringIds.action_settings,
                        positiveAction = {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", context.packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    )
                }
            }
            else -> {
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                permissionLauncher.launch(permissions)
            }
        }
    }
}
