/*
 * Navigation action to the activity type selector that passes the current type id as a string
 * argument, rebuilt into a new Bundle on every read.
 */
package app.selfactivity.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ru.galvofen.lifestyle.features.selfactivity.impl.R

data class ToActivityTypeSelector(
    val activityTypeId: String
) : NavDirections {

    override val actionId: Int = R.id.toActivityTypeSelector

    override val arguments: Bundle
        get() = bundleOf(
            "activityTypeId" to activityTypeId
        )
}
