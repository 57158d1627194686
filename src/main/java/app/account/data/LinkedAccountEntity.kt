package app.account.data

/**
 * One row of the LinkedAccount table: an account linked to the signed-in user.
 */
data class LinkedAccountEntity(
    val uid: String,
    val firstName: String,
    val lastName: String,
    val patronymic: String?,
    val balance: Double,
    val relateType: String,
)
