package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads drawables (vectors included) from a context; null when the id is 0 or not found.
 */
object ContextDrawables {

    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? =
        if (drawableRes == 0) null else AppCompatResources.getDrawable(context, drawableRes)

    @JvmStatic
    fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? = getDrawable(context, drawableRes)
}
