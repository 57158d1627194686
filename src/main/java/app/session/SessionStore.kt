package app.session

import ea.Y_2

interface SessionStore {
    /**
     * The result is nullable, so callers must handle a missing stored session.
     */
    fun getSession(): SessionEntity?
    fun saveSession(entity: SessionEntity): Long
    fun clearSession()
    fun observeSession(): Y_2<SessionEntity>
}
