/*
 * Holds a service uid and name as plain strings, not the ServiceId type used in Service.
 */
package app.schedule2

data class ScheduleShortService(
    val uid: String,
    val name: String,
)
