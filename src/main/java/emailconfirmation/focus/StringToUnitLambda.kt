package emailconfirmation.focus

/**
 * A stateless singleton for callers that require a code callback but ignore it.
 */
object StringToUnitLambda : (String) -> Unit {
    override fun invoke(otp: String) {
        // No-op listener for the entered code
    }
}
