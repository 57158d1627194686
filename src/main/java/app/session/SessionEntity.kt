/*
 * Holds one persisted session: its login flag, session and login types, both tokens, and an
 * optional id and user id.
 */
package app.session

import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType

data class SessionEntity(
    val id: Long?,
    val isLogged: Boolean,
    val type: SessionType,
    val loginType: LoginType,
    val accessToken: String,
    val refreshToken: String,
    val userId: String?
) {
    /**
     * Prints both tokens as asterisks, so logging the entity keeps them out of the log. The other
     * fields print as usual.
     */
    override fun toString(): String =
        "SessionEntity(id=$id, isLogged=$isLogged, type=$type, loginType=$loginType, " +
            "accessToken=***, refreshToken=***, userId=$userId)"
}
