/*
 * Rebuilds the trainer's clubs argument from a navigation Bundle and fails at once if it is
 * missing or null.
 */
package app.obrivio

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi

/**
 * The trainer's clubs screen's argument: the clubs that app.trainer.details.ToObriVio puts under
 * "clubsData" (trainer_clubs_graph).
 */
data class ObriVioFragmentArgs(val clubs: List<TrainerClubDataUi>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ObriVioFragmentArgs {
            // The class loader is set before reading, so the parcelled TrainerClubDataUi items can
            // be restored.
            bundle.classLoader = TrainerClubDataUi::class.java.classLoader
            require(bundle.containsKey("clubsData")) { "Required argument \"clubsData\" is missing" }
            @Suppress("DEPRECATION")
            val clubs = requireNotNull(bundle.getParcelableArray("clubsData")) {
                "Argument \"clubsData\" is marked as non-null but was passed a null value."
            }
            // An element of any other type throws ClassCastException.
            return ObriVioFragmentArgs(clubs.map { it as TrainerClubDataUi })
        }
    }
}
