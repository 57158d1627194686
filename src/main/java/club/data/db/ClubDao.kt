package club.data.db

import club.data.entity.ClubEntity

interface ClubDao {
    suspend fun saveUserClub(club: ClubEntity)

    /**
     * Null when the user has not chosen a club yet.
     */
    suspend fun getUserClub(): ClubEntity?

    /** Forgets the chosen club (the logout clean-up). */
    suspend fun clear()
}
