package app.ui.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Where a placeholder or error image comes from: a drawable (with an optional tint), a resource, or none.
 */
sealed class ImageSource {
    class DrawableSource(val drawable: Drawable, @ColorRes val tint: Int?) : ImageSource()
    class ResourceIdSource(@DrawableRes val resId: Int) : ImageSource()
    object EmptySource : ImageSource()
}
