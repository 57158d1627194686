package linkedaccount

import app.user.model.UserId

/**
 * Linked account.
 */
data class LinkedAccount(
    val uid: UserId,
    val firstName: String,
    val lastName: String,
    val patronymic: String?,
    val balance: Double,
    val relateType: String
)
