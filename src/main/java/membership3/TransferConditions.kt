/*
 * Immutable header and body text for transfer conditions.
 */
package membership3

data class TransferConditions(
    val header: String,
    val text: String,
)
