/*
 * Holds the indicator settings for a code view; the no-argument constructor leaves the drawables
 * and size null and sets count and distance to zero.
 */
package app.ui.codeview

import android.graphics.drawable.Drawable

data class CodeViewConfiguration(
    val emptyDrawable: Drawable?,
    val filledDrawable: Drawable?,
    val errorDrawable: Drawable?,
    val drawableSize: Int?,
    val indicatorsCount: Int,
    val distance: Int,
) {
    constructor() : this(null, null, null, null, 0, 0)

    /**
     * Mutable staging for every field except distance, which callers pass separately.
     */
    class Builder {
        var emptyDrawable: Drawable? = null
        var filledDrawable: Drawable? = null
        var errorDrawable: Drawable? = null
        var drawableSize: Int? = null
        var indicatorsCount: Int = 0
    }
}
