/*
 * Session settings and cache timing, where every field is nullable.
 */
package session.config

data class SessionConfigs(
    val sessionEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionRestartTimeout: Int?,
    val cacheDuration: Int?,
    val cacheUpdatedTime: Long?
)
