/*
 * Flow collector that reacts only to a null value: it runs the callback and then cancels the scope
 * it was given.
 */
package im.threads.business.transport.threadsGate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class SendClientOfflineCollector(
    private val scope: CoroutineScope,
    private val callBack: () -> Unit
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Once the scope has been cancelled, isActive is false, so a later null does not run the
        // callback again; non-null values are ignored.
        if (value == null && scope.isActive) {
            callBack()
            scope.cancel()
        }
    }
}
