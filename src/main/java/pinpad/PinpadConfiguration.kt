package pinpad

class PinpadConfiguration(
    val showActionButton: Boolean? = null,
    val actionButtonText: String? = null,
    val enableFingerPrint: Boolean = false,
    val isVibrationEnabled: Boolean = true,
) {

    /**
     * Two configurations are equal only when all four fields match, with a null showActionButton
     * matching only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinpadConfiguration) return false
        if (showActionButton != other.showActionButton) return false
        if (actionButtonText != other.actionButtonText) return false
        if (enableFingerPrint != other.enableFingerPrint) return false
        if (isVibrationEnabled != other.isVibrationEnabled) return false
        return true
    }

    /**
     * Uses the same four fields as equals so equal configurations hash alike; a null field adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = showActionButton?.hashCode() ?: 0
        result = 31 * result + (actionButtonText?.hashCode() ?: 0)
        result = 31 * result + enableFingerPrint.hashCode()
        result = 31 * result + isVibrationEnabled.hashCode()
        return result
    }

    override fun toString(): String = "PinpadConfiguration(showActionButton=$showActionButton, actionButtonText=$actionButtonText, enableFingerPrint=$enableFingerPrint)"
}
