/*
 * Declares synchronous read, save and clear of a single session, plus a flow for observing it.
 */
package app.session

import kotlinx.coroutines.flow.Flow

interface SessionStore {
    fun getSession(): SessionEntity?
    fun saveSession(entity: SessionEntity): Long
    fun clearSession()
    fun observeSession(): Flow<SessionEntity>
}
