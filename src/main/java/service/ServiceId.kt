package service

/**
 * Typed wrapper over the raw id string. Equality compares the wrapped value.
 */
@JvmInline
value class ServiceId(
    val value: String,
)
