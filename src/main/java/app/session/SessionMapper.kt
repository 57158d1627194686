package app.session

import app.user.model.UserId
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType
import session.model.Session

/**
 * Maps the stored session row to the domain session. No row (a new install, or after logout) is an
 * anonymous user session that is not logged in, with no tokens.
 */
class SessionMapper {
    fun toDomain(entity: SessionEntity?): Session = entity?.let {
        Session(
            isLogged = it.isLogged,
            type = it.type,
            loginType = it.loginType,
            accessToken = it.accessToken,
            refreshToken = it.refreshToken,
            userId = it.userId?.let(::UserId),
        )
    } ?: Session(
        isLogged = false,
        type = SessionType.USER,
        loginType = LoginType.ANONYMOUS,
        accessToken = "",
        refreshToken = "",
        userId = null,
    )
}
