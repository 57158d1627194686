/*
 * Serves PermissionsService by reading current statuses from the shared status source and by
 * forwarding requests to the request transformer.
 */
package permissions2

import app.request.SuspendTransformer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import permissions.PermissionsService
import permissions3.PermissionStatusSource
import ru.beldevia.lib.mintpermissions.models.MintPermissionResult
import ru.beldevia.lib.mintpermissions.models.MintPermissionStatus

public class PermissionsRepositoryImpl(
    val requestsController: SuspendTransformer<List<String>, List<MintPermissionResult>>,
    val statusesController: PermissionStatusSource
) : PermissionsService {

    /**
     * Suspends until the source emits its first non-null map, then returns one status per
     * requested permission, with NotFound for any permission missing from that map.
     */
    override suspend fun checkPermissions(permissions: List<String>): List<MintPermissionStatus> =
        PermissionStatusFlow(
            upstream = statusesController.asFlow().filterNotNull(),
            permissions = permissions,
            repository = this
        ).distinctUntilChanged().first()

    /**
     * Returns whatever the request transformer produces for the list, with no further mapping.
     */
    override suspend fun requestPermissions(permissions: List<String>): List<MintPermissionResult> =
        requestsController.process(permissions)
}
