@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serviceset.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Tells coroutine debugging and stack-trace tooling which class and method this continuation
 * belongs to.
 */
@DebugMetadata(
    c = "ru.galvofen.lifestyle.data.net.serviceset.ServiceSetDataSourceImpl",
    f = "ServiceSetDataSourceImpl.kt",
    l = [33],
    m = "getZalbeDor"
)
/**
 * Saved state of a suspended getZalbeDor call. result holds the resume value and label marks
 * where to continue.
 */
public class ZalbeDorContinuation(
    val dataSource: ServiceSetDataSourceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    /**
     * The resume value is stored before re-entry so the method can read it from this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspended call.
        label = label or Int.MIN_VALUE
        return dataSource.getZalbeDor(this)
    }
}
