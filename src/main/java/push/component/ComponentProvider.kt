package push.component

import android.content.Context
import app.component.AppComponentHolder

/**
 * Gives the holder of the application's push_x component.
 */
object ComponentProvider {
    @Suppress("UNUSED_PARAMETER")
    fun obtain(context: Context): AppComponentHolder = AppComponentHolder
}
