/*
 * Turns the session store's stream into a flow of Result values, mapping it through
 * SessionFlowMapper with a new SessionMapper and wrapping each Session as a success.
 */
package app.session.domain

import app.session.SessionMapper
import app.session.SessionStore
import app.session.SessionFlowMapper
import app.logging.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType
import session.model.Session

class ObserveSessionUseCaseImpl(
    private val sessionSource: SessionStore
) : ObserveSessionUseCase {

    override fun buildFlow(param: Unit): Flow<Result<Session>> {
        // Only exceptions thrown while this chain is being built reach the catch; errors raised
        // later during collection pass through untouched.
        return try {
            sessionSource.observeSession()
                .let { SessionFlowMapper(it, SessionMapper()) }
                .map { Result.success(it) }
        } catch (e: Exception) {
            Logger2.forest.error(e)
            flow<Result<Session>> {
                // Fallback values are read, but nothing is emitted.
                val type = SessionType.USER
                val loginType = LoginType.ANONYMOUS
            }
        }
    }
}
