package graphics

import android.content.Context
import android.graphics.drawable.Drawable
import spanutils.SpanUtils

/** The oval shape tinted with [color] ("#RRGGBB"); null when the colour can't be parsed. */
fun Context.createOvalDrawable(color: String): Drawable? = SpanUtils.createOvalDrawable(this, color)
