/*
 * Cold flow: each collection fetches details for key and emits them wrapped in success. If the
 * fetch throws, the exception reaches the collector unwrapped.
 */
package app.domain.inbody

import kotlinx.coroutines.flow.flow

fun executeGetInBodyInfoDetails(source : InBodyDataSource, key: String) = flow {
    emit(Result.success(source.getInBodyInfoDetails(key)))
}
