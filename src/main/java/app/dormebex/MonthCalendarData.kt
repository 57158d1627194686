/*
 * One calendar month: its display name and first and last day strings.
 */
package app.dormebex

data class MonthCalendarData(
    val monthNameString: String,
    val firstDayDateTime: String,
    val lastDayDateTime: String
)
