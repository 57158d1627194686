/*
 * Cold flow: each collection calls the API delete for key, then emits success(Unit). If the call
 * throws, the exception reaches the collector unwrapped.
 */
package app.domain.inbody

import app.inbody.InBodyApi
import kotlinx.coroutines.flow.flow

fun executeDeleteInBodyInfoDetails(api : InBodyApi, key: String) = flow {
    api.deleteInBodyInfo(key)
    emit(Result.success(Unit))
}
