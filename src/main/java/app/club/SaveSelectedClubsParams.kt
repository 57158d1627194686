/*
 * Pairs a city code with a list of club id requests.
 */
package app.club

import app.schedule.week.ClubIdRequest

data class SaveSelectedClubsParams(val cityCode: Int, val clubIds: List<ClubIdRequest>)
