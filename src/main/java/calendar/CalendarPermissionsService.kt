package calendar

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Where a runtime permission stands for the fragment's app. */
enum class PermissionStatus { GRANTED, DENIED, DENIED_FOR_GOOD }

/**
 * Checks and asks for runtime permissions over the platform's permission API (ActivityResult's
 * RequestMultiplePermissions through the activity's registry, so it works at any lifecycle point).
 */
class CalendarPermissionsService(private val fragment: Fragment) {

    /** Set after the first request: a refusal without a rationale since then is for good. */
    private var requested = false

    suspend fun checkPermissions(permissions: List<String>): Map<String, PermissionStatus> =
        permissions.associateWith { permission ->
            when {
                ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
                    PackageManager.PERMISSION_GRANTED -> PermissionStatus.GRANTED
                requested && !fragment.shouldShowRequestPermissionRationale(permission) ->
                    PermissionStatus.DENIED_FOR_GOOD
                else -> PermissionStatus.DENIED
            }
        }

    suspend fun requestPermissions(permissions: List<String>): Map<String, PermissionStatus> {
        suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = fragment.requireActivity().activityResultRegistry.register(
                "calendar_permissions_" + UUID.randomUUID(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { launcher.unregister(); continuation.resume(it) }
            launcher.launch(permissions.toTypedArray())
            continuation.invokeOnCancellation { launcher.unregister() }
        }
        requested = true
        return checkPermissions(permissions)
    }
}

fun Map<String, PermissionStatus>.allGranted() = values.all { it == PermissionStatus.GRANTED }

/** Every permission refused for good: the system shows no request dialog any more. */
fun Map<String, PermissionStatus>.noneGranted() =
    isNotEmpty() && values.all { it == PermissionStatus.DENIED_FOR_GOOD }

fun Map<String, PermissionStatus>.allPermissionsGranted() = allGranted()
