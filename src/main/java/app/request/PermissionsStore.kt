/*
 * Bundles a permissions consumer cast to RequestHandler with a default UiRequestConfig and two
 * lazily built stores, one created by ConfigFactory.
 */
package app.request

import app.selfactivity.navigation.DeferredActions
import permissions.requests.PermissionsRequestConsumer

class PermissionsStore<T:Any,R:Any>(consumer: PermissionsRequestConsumer) {

    val permissionsKey = "mintpermissions"
    val consumer = consumer as RequestHandler<T,R>
    val config = UiRequestConfig()
    val store = lazy(ConfigFactory)
    val lazyStore = lazy(DeferredActions(5, this))
}
