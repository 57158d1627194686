/*
 * Holds the user's login state, session and login types, both tokens and an optional user id. The
 * custom toString prints each token as ***, so printing a session never shows either one.
 */
package session.model

import app.user.model.UserId
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType

public data class Session(
    val isLogged: Boolean,
    val type: SessionType,
    val loginType: LoginType,
    val accessToken: String,
    val refreshToken: String,
    val userId: UserId?,
) {
    override fun toString(): String =
        "Session(" +
            "isLogged=$isLogged, " +
            "type=$type, " +
            "loginType=$loginType, " +
            "accessToken=***, " +
            "refreshToken=***, " +
            "userId=$userId" +
            ")"
}
