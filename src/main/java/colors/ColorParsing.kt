package colors

import android.graphics.Color

/**
 * The colour that this "#RRGGBB" / "#AARRGGBB" string names (Color.parseColor's rules); an empty one
 * (the profile's missing loyalty) names none: transparent.
 */
fun String.parseColor(): Int = if (isEmpty()) Color.TRANSPARENT else Color.parseColor(this)
