package app.session.domain

import flow.FlowUseCase
import session.model.Session

/**
 * Returns [Flow] with [Session] instance.
 */
interface ObserveSessionUseCase : FlowUseCase<Unit, Session>
