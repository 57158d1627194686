/*
 * Lists the outcomes of submitting a confirmation code: confirmed, invalid code, or an error
 * carrying the backend's optional description.
 */
package emailconfirmation

sealed class ConfirmResult {

    data object IsConfirmed : ConfirmResult() {
        override fun toString(): String {
            return "IsConfirmed"
        }
    }

    data object InvalidCode : ConfirmResult() {
        override fun toString(): String {
            return "InvalidCode"
        }
    }

    data class Error(
        val description: String?
    ) : ConfirmResult()
}
