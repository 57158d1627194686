/*
 * Keeps the latest permission statuses as a map in a StateFlow. Each update is merged into the
 * current map, so a new status replaces an older one with the same key. Null means nothing has
 * been stored yet, or the map was cleared.
 */
package permissions3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.beldevia.lib.mintpermissions.models.MintPermissionStatus

class PermissionStatusStore : PermissionStatusSource {
    private val statusesFlow = MutableStateFlow<Map<String, MintPermissionStatus>?>(null)

    override fun updateStatuses(statuses: List<MintPermissionStatus>) {
        // update retries the merge if another call changes the value at the same time. Within one
        // list, the last status for a duplicate key wins.
        statusesFlow.update { currentMap ->
            (currentMap ?: emptyMap()) + statuses.associateBy { it.a() }
        }
    }

    override fun clearStatuses() {
        statusesFlow.value = null
    }

    override fun asFlow(): StateFlow<Map<String, MintPermissionStatus>?> =
        statusesFlow.asStateFlow()
}
