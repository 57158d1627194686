/*
 * Builds the permissions object graph from lazy singletons, each created on its first value read.
 * Kotlin's default lazy is synchronized, so each instance is built once and shared.
 * statusesController feeds both the facade and the repository, and statusStore feeds both the
 * facade and the request consumer, so those pairs see the same state.
 */
package permissions2

import app.request.PermissionsStore
import permissions.requests.PermissionsRequestConsumer
import permissions3.PermissionStatusSource
import permissions3.PermissionStatusStore
import permissions3.StatusProvider
import permissions3.StatusesFacade

public object PermissionsDependencies {

    /**
     * Shared status source, read by statusesFacade and permissionsRepository.
     */
    val statusesController: Lazy<PermissionStatusSource> = lazy {
        PermissionStatusStore()
    }

    val statusStore: Lazy<StatusProvider> = lazy {
        StatusProvider(0)
    }

    /**
     * Reading this also forces statusesController and statusStore if they are not yet built.
     */
    val statusesFacade: Lazy<StatusesFacade> = lazy {
        StatusesFacade(
            source = statusesController.value,
            statusProvider = statusStore.value
        )
    }

    val requestStore: Lazy<PermissionsRequestConsumer> = lazy {
        PermissionsRequestConsumer(
            statusProvider = statusStore.value
        )
    }

    val controller: Lazy<PermissionsStore> = lazy {
        PermissionsStore(
            requestConsumer = requestStore.value
        )
    }

    /**
     * Takes the request side from the store's own lazyStore rather than from requestStore
     * directly.
     */
    val permissionsRepository: Lazy<PermissionsRepositoryImpl> = lazy {
        PermissionsRepositoryImpl(
            requestsController = controller.value.lazyStore.value,
            statusesController = statusesController.value
        )
    }

    /**
     * Yields the same instance as permissionsRepository, not a second repository.
     */
    val repositoryHolder: Lazy<PermissionsRepositoryImpl> = lazy {
        permissionsRepository.value
    }
}
