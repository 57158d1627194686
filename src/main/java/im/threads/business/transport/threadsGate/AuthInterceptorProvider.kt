/*
 * Supplies the AuthInterceptor on each call by fetching it from the service locator; the cast
 * throws if the registered object has another type.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.serviceLocator.core.getServiceLocator
import im.threads.business.transport.AuthInterceptor

object AuthInterceptorProvider : () -> AuthInterceptor {

    override fun invoke(): AuthInterceptor =
        getServiceLocator().get(AuthInterceptor::class) as AuthInterceptor
}
