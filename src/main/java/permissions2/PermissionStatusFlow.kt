/*
 * Adapts a stream of permission-to-status maps into a stream of status lists in a fixed permission
 * order. PermissionStatusFlow is cold: each collect subscribes to upstream and wraps the
 * downstream collector in a PermissionStatusCollector, which rebuilds the list on every upstream
 * emission.
 */
package permissions2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.beldevia.lib.mintpermissions.models.MintPermissionStatus

public class PermissionStatusFlow(
    val upstream: Flow<Map<String, MintPermissionStatus>>,
    val permissions: List<String>,
    val repository: PermissionsRepositoryImpl
) : Flow<List<MintPermissionStatus>> {

    override suspend fun collect(collector: FlowCollector<List<MintPermissionStatus>>) {
        upstream.collect(PermissionStatusCollector(collector, permissions, repository))
    }
}

/**
 * Fills gaps with NotFound, so each emitted list has exactly one entry per requested permission.
 */
public class PermissionStatusCollector(
    val collector: FlowCollector<List<MintPermissionStatus>>,
    val permissions: List<String>,
    val repository: PermissionsRepositoryImpl
) : FlowCollector<Map<String, MintPermissionStatus>> {

    /**
     * Example: permissions [A, B] and map {A to s} emit [s, NotFound(B)]; an empty permissions
     * list emits an empty list, and a repeated name repeats its entry.
     */
    override suspend fun emit(value: Map<String, MintPermissionStatus>) {
        collector.emit(
            permissions.map { permission ->
                value[permission] ?: MintPermissionStatus.NotFound(permission)
            }
        )
    }
}
