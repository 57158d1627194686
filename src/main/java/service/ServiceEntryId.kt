/*
 * Typed string id for entry forms, used by ServiceEntry and ServiceGroup.
 */
package service

/**
 * Keeps entry ids apart from ServiceId, usually with no wrapper object at runtime.
 */
@JvmInline
value class ServiceEntryId(
    val value: String,
)
