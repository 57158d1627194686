package app.session

import app.user.model.UserId
import session.model.Session

/**
 * A stored session row as the domain sees it.
 */
class SessionMapper {
    fun toDomain(entity: SessionEntity): Session = Session(
        isLogged = entity.isLogged,
        type = entity.type,
        loginType = entity.loginType,
        accessToken = entity.accessToken,
        refreshToken = entity.refreshToken,
        userId = entity.userId?.let(::UserId),
    )
}
