package app.phone

/**
 * Параметры для подтверждения номера телефона.
 */
data class ConfirmPhoneParams(
    val otpCode: String,
    val cityCode: Int,
) {
    /**
     * Built by hand so the label reads ConfirmPhoneUseCaseParams, not the class name.
     */
    override fun toString(): String =
        "ConfirmPhoneUseCaseParams(otpCode=$otpCode, cityCode=$cityCode)"
}
