/*
 * Models the outcome of an email check as success or one of three failures, each with an optional
 * description.
 */
package user.registration

sealed class EmailValidationResult {

    data object Success : EmailValidationResult()

    data class InvalidEmail(val description: String?) : EmailValidationResult()

    data class UnspecifiedError(val description: String?) : EmailValidationResult()

    data class UnavailableEmail(val description: String?) : EmailValidationResult()

    fun errorDescription(): String? {
        /**
         * The when covers every subclass, so adding a new subclass requires a new branch here.
         */
        return when (this) {
            is Success -> null
            is InvalidEmail -> description
            is UnavailableEmail -> description
            is UnspecifiedError -> description
        }
    }
}
