package colors

import android.graphics.Color

/** Turns the colour text the backend sends with an objective ("#RRGGBB") into a colour int. */
object ColorResolver {
    fun resolve(color: String): Int = Color.parseColor(color)

    /** The same, under the names the activity screens call. */
    fun parse(color: String): Int = resolve(color)

    fun parseColor(color: String): Int = resolve(color)
}

/** The activity screens' name for ColorResolver. */
typealias ColorParser = ColorResolver
