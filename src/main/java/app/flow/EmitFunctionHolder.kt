@file:JvmName("EmitFunctionHolder")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Pre-captured reference to the [FlowCollector.emit] member function.
 */
@Suppress("UNCHECKED_CAST")
@JvmField
val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
