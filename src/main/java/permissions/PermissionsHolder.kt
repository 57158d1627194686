/*
 * Exposes the permissions repository through LazyFactory, reading
 * PermissionsDependencies.repositoryHolder inside its block.
 */
package permissions

import permissions2.PermissionsDependencies
import util.LazyFactory

object PermissionsHolder {
    val repositoryLazy = LazyFactory.create {
        PermissionsDependencies.repositoryHolder.value
    }
}
