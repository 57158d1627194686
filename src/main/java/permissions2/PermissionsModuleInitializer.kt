/*
 * Wires both permission attachers to each activity as it attaches. Each call builds new attacher
 * objects but draws all state from the shared PermissionsDependencies singletons, so every
 * activity works with the same stores.
 */
package permissions2

import activity.OnBackInvoker
import app.lifecycle2.ActivityAttachListener
import permissions.attach.PermissionsActivityAttacher
import permissions.requests.PermissionsRequestConsumer
import permissions3.StatusesActivityAttacher

public class PermissionsModuleInitializer : ActivityAttachListener {

    override fun onActivityAttached(invoker: OnBackInvoker) {
        val deps = PermissionsDependencies
        val store = deps.controller.value
        // The cast throws ClassCastException unless the store's consumer is a
        // PermissionsRequestConsumer.
        PermissionsActivityAttacher(
            key = store.key,
            config = store.config,
            stateStore = store.store.value,
            requestConsumer = store.consumer as PermissionsRequestConsumer,
        )
            .let { permissionAttacher ->
                deps
                    .statusesFacade
                    .value
                    .let { facade -> StatusesActivityAttacher(facade) }
                    .onActivityAttached(invoker)

                // Runs after the statuses attacher has already been attached for this invoker.
                permissionAttacher.onActivityAttached(invoker)
            }
    }
}
