/*
 * Suspend action that clears the given transport's logout correlation id by setting its value to
 * null.
 */
package im.threads.business.transport.threadsGate

import kotlinx.coroutines.CoroutineScope

internal class LogoutCorrelationIdReset(
    private val transport: ThreadsGateTransport
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        transport.logoutCorrelationId.value = null
    }
}
