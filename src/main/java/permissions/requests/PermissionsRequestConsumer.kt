/*
 * Requests a list of runtime permissions and reports which status each one moved to. process reads
 * the statuses first, then launches the platform's multiple-permission request through the
 * activity's result registry under the request's unique key. It suspends until the callback fires,
 * then computeResults reads the statuses again and compares them per permission. The first read
 * has to happen before the launch, because the comparison depends on it.
 */
package permissions.requests

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import permissions3.StatusProvider
import app.request.RequestHandler
import ru.beldevia.lib.mintpermissions.models.MintPermissionAction
import ru.beldevia.lib.mintpermissions.models.MintPermissionResult
import ru.beldevia.lib.mintpermissions.models.MintPermissionStatus
import app.ui.UiRequest

class PermissionsRequestConsumer(
    private val statusProvider: StatusProvider
) : RequestHandler {

    override suspend fun process(
        activity: ComponentActivity,
        request: UiRequest<List<String>>
    ): List<MintPermissionResult> {
        val initialStatuses = statusProvider.requestStatuses(request.data, activity)
        val initialStatusesMap = initialStatuses.associateBy { it.permission }
        val contract = ActivityResultContracts.RequestMultiplePermissions()
        val permissionArray = request.data.toTypedArray()
        // An empty result is only accepted when nothing was requested
        val isResultAccepted: (Map<String, Boolean>) -> Boolean = { resultMap ->
            request.data.isEmpty() || resultMap.isNotEmpty()
        }
        // The map returned from the dialog is only used to resume; the results come from the
        // status reads.
        suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
            val launcher = activity.activityResultRegistry.register(
                request.uniqueKey,
                contract
            ) {
                if (isResultAccepted(it)) {
                    continuation.resume(it)
                } else {
                    // A dialog the system interrupted ends the request too; computeResults reads
                    // the statuses as they stand.
                    continuation.resume(emptyMap())
                }
            }
            launcher.launch(permissionArray)
            // If the coroutine is cancelled while waiting, the launcher is unregistered so its key
            // and callback are released.
            continuation.invokeOnCancellation { launcher.unregister() }
        }
        return computeResults(activity, request, initialStatusesMap)
    }

    suspend fun computeResults(
        activity: ComponentActivity,
        request: UiRequest<List<String>>,
        initialStatuses: Map<String, MintPermissionStatus>
    ): List<MintPermissionResult> {
        val afterStatuses = statusProvider.requestStatuses(request.data, activity)
        val afterStatusesMap = afterStatuses.associateBy { it.permission }

        return afterStatuses.map {
            val permission = it.permission
            // getValue throws NoSuchElementException if a permission in the second read was
            // missing from the first, so both reads must cover the same permission names.
            val previousStatus = initialStatuses.getValue(permission)
            val currentStatus = afterStatusesMap.getValue(permission)

            // The branches are checked in order and only a change of status produces an action:
            // Denied to Granted yields Granted, Granted to Granted yields null, and a new Denied
            // maps to DeniedPermanently.
            val actionToResult = when {
                previousStatus !is MintPermissionStatus.Granted && currentStatus is MintPermissionStatus.Granted ->
                    MintPermissionAction.Granted(permission)
                previousStatus !is MintPermissionStatus.NeedsRationale && currentStatus is MintPermissionStatus.NeedsRationale ->
                    MintPermissionAction.NeedsRationale(permission)
                previousStatus !is MintPermissionStatus.Denied && currentStatus is MintPermissionStatus.Denied ->
                    MintPermissionAction.DeniedPermanently(permission)
                else -> null
            }
            // Each result pairs the current status with the action, which may be null, so
            // duplicate permissions in the request produce duplicate results.
            MintPermissionResult(it, actionToResult)
        }
    }
}
