package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flow's current (first) value. */
suspend fun <T> Flow<T>.firstValue(): T = first()
