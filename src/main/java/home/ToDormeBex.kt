package home

import android.os.Bundle
import app.resources3.ResourceIds

/**
 * fromTab defaults to false and is always put, so the key is never absent.
 */
data class ToDormeBex @JvmOverloads constructor(
    val fromTab: Boolean = false
) : androidx.navigation.NavDirections {
    override val actionId = ResourceIds.toDormeBex // Идентификатор действия в навигационном графе


    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("fromTab", fromTab)
    }
}
