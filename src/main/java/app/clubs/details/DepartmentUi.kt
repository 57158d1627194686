/*
 * Describes one club department by its name, phone and opening hours.
 */
package app.clubs.details

data class DepartmentUi(
    val name: String,
    val phone: String,
    val weekdaysTime: String,
    val holidaysTime: String
)
