package app.hilt.useractivity

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

data class ToInBodyReport(
    val uidBody: String
) : NavDirections {
    /** Action ID to be passed to navigate */
    override val actionId: Int
        get() = ResourceIds.toInBodyReport

    /** [Bundle] with route parameters */
    override val arguments: Bundle
        get() {
            // The receiver must read the same "uidBody" key; each read builds a new Bundle.
            return Bundle().also { bundle ->
                bundle.putString("uidBody", uidBody)
            }
        }
}
