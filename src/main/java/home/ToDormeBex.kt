package home

import android.os.Bundle
import app.resources3.ResourceIds

/**
 * fromTab defaults to false and is always put, so the key is never absent.
 */
data class ToDormeBex @JvmOverloads constructor(
    val fromTab: Boolean = false
) : A1.A_2 {
    val actionId = ResourceIds.toDormeBex // Идентификатор действия в навигационном графе

    override fun b(): Int = actionId

    override fun a(): Bundle = Bundle().apply {
        putBoolean("fromTab", fromTab)
    }
}
