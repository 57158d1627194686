package colors

import android.graphics.Color

/** Turns the colour text the backend sends with an objective ("#RRGGBB") into a colour int. */
object ColorResolver {
    fun resolve(color: String): Int = Color.parseColor(color)
}
