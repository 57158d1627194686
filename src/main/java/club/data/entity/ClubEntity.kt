package club.data.entity

/**
 * The user's chosen club, kept in the `clubs` table; the column for clubName is `name`.
 */
data class ClubEntity(
    val id: Int,
    val clubId: String,
    val clubName: String,
)
