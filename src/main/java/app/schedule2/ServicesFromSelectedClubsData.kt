/*
 * Wraps a list of ServiceFromSelectedClubsData entries, and that list may be empty.
 */
package app.schedule2

data class ServicesFromSelectedClubsData(
    val services: List<ServiceFromSelectedClubsData>
)
