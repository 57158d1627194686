/*
 * Navigation action to the objective promotion screen that passes the objective's uid, name and
 * colour as three string entries of a fresh Bundle built on each read.
 */
package app.selfactivity.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.galvofen.lifestyle.features.selfactivity.impl.R

data class ToWelbeLiaPromotion(
    val objectiveUid: String,
    val objectiveName: String,
    val objectiveColor: String
) : NavDirections {

    override val actionId: Int = R.id.toWelbeLiaPromotion

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("objectiveUid", objectiveUid)
            bundle.putString("objectiveName", objectiveName)
            bundle.putString("objectiveColor", objectiveColor)
            return bundle
        }
}
