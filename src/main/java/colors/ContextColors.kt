package colors

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Reads colours from a context's theme and resources.
 */
object ContextColors {

    object Impl {
        @JvmStatic
        fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
    }
}
