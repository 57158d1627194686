package app.map.objects

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments for the [ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment].
 *
 * @property isCityChangeable A boolean indicating whether the city is changeable.
 */
data class ClubsMapFragmentArgs(
    val isCityChangeable: Boolean = false,
) : NavArgs {
    companion object {
        /**
         * Creates a new instance of [ClubsMapFragmentArgs] from a [Bundle].
         *
         * @param bundle The [Bundle] containing the
         * [ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment] arguments.
         * @return A new instance of [ClubsMapFragmentArgs].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubsMapFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ClubsMapFragmentArgs::class.java.classLoader
            return ClubsMapFragmentArgs(
                isCityChangeable = if (bundle.containsKey("isCityChangeable")) {
                    bundle.getBoolean("isCityChangeable")
                } else {
                    // A missing key gives false, the same as the constructor default, so absent
                    // and false arguments behave alike.
                    false
                },
            )
        }
    }
}
