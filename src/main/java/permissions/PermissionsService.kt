/*
 * Suspending permission checks and requests: checking yields a list of MintPermissionStatus, while
 * requesting returns an untyped result.
 */
package permissions

import ru.beldevia.lib.mintpermissions.models.MintPermissionStatus

interface PermissionsService {

    suspend fun checkPermissions(permissions: List<String>): List<MintPermissionStatus>
    suspend fun requestPermissions(permissions: List<String>): Any
}
