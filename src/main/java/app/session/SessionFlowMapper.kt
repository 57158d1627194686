/*
 * Adapts a flow of nullable session entities into a flow of domain Session values by passing each
 * emission through SessionMapper.
 */
package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import session.model.Session

/**
 * Преобразует поток сущностей сессии в доменные модели.
 */
class SessionFlowMapper(
    private val upstream: Flow<SessionEntity?>,
    private val mapper: SessionMapper
) : Flow<Session> {

    /**
     * Each collector starts its own upstream collection. Every entity, null included, is mapped
     * and then re-emitted in order on the collector's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<Session>) {
        upstream.collect(
            object : FlowCollector<SessionEntity?> {
                override suspend fun emit(value: SessionEntity?) {
                    val domain = mapper.toDomain(value)
                    collector.emit(domain)
                }
            }
        )
    }
}
