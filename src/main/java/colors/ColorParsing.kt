package colors

import android.graphics.Color

/** The colour that this "#RRGGBB" / "#AARRGGBB" string names (Color.parseColor's rules). */
fun String.parseColor(): Int = Color.parseColor(this)
