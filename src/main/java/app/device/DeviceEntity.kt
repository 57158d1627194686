/*
 * Immutable device record pairing a numeric id with a token string.
 */
package app.device

data class DeviceEntity(
    val id: Long,
    val token: String,
)
