package service

/**
 * Typed wrapper over a service's uid string. Equality compares the wrapped value.
 */
@JvmInline
value class ServiceUid(
    val value: String,
)
