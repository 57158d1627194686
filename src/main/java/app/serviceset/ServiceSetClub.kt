package app.serviceset

import app.club.ClubId

/**
 * isMain is kept per club; nothing here limits it to one club.
 */
data class ServiceSetClub(
    /** Идентификатор клуба. */
    val uid: ClubId,

    /** Название клуба. */
    val name: String,

    /** Главный ли клуб. */
    val isMain: Boolean
)
