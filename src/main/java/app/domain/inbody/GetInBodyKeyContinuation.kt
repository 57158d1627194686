/*
 * Cold flow: each collection reads the InBody key from the source and emits it as success. If the
 * read throws, the exception reaches the collector unwrapped.
 */
package app.domain.inbody

import kotlinx.coroutines.flow.flow

fun executeGetInBodyKey(source : InBodyDataSource) = flow {
    emit(Result.success(source.getInBodyKey()))
}
