package app.user.model

/**
 * Switches the session to another account of the same phone number: [accountId] is that account's
 * user id (read as [userId]); [balance] is the balance shown for it.
 */
data class ChangeUserAccountParams(
    val accountId: String,
    val balance: Double,
) {
    val userId: String
        get() = accountId
}
