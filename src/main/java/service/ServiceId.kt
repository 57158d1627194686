package service

/**
 * Typed wrapper over the raw id string. Equality compares the wrapped value.
 */
@JvmInline
value class ServiceId(
    val value: String,
) {
    companion object {
        /**
         * Renders a raw service id the way a ServiceId prints.
         */
        fun formatValue(value: String): String = "ServiceId(value=$value)"
    }
}
