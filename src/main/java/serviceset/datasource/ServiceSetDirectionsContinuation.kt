/*
 * Keeps the suspended state of a getServiceSetDirections call on ServiceSetDataSourceImpl.
 * ContinuationImpl receives the completion, and invokeSuspend records each resume value and calls
 * getServiceSetDirections again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serviceset.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "ru.galvofen.lifestyle.data.net.serviceset.ServiceSetDataSourceImpl",
    f = "ServiceSetDataSourceImpl.kt",
    l = [23],
    m = "getServiceSetDirections-TAaJNVQ"
)
public class ServiceSetDirectionsContinuation(
    val dataSource: ServiceSetDataSourceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Overwritten on every resume before the call is re-entered.
     */
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspended call.
        label = label or Int.MIN_VALUE
        // All three value arguments are passed as null, and this object goes in as the
        // continuation.
        return dataSource.getServiceSetDirections(null, null, null, this)
    }
}
