package formatting

import android.content.Context
import app.resources3.StringIds

/**
 * A distance in metres as the activity screens show it: whole kilometres and the metres left,
 * each with its unit, zero parts dropped ("5 km 300 m", "2 km", "800 m"); 0 gives "0 m".
 */
fun Context.formatDistance(distanceInMeters: Int): String {
    val km = distanceInMeters / 1000
    val meters = distanceInMeters % 1000
    val parts = ArrayList<String>()
    if (km > 0) parts.add("$km ${getString(StringIds.distance_km)}")
    if (meters > 0 || km == 0) parts.add("$meters ${getString(StringIds.distance_m)}")
    return parts.joinToString(" ")
}
