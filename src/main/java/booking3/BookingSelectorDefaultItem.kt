/*
 * An immutable selector row holding display text, selection, liked flag, photo and circle colours.
 */
package booking3

data class BookingSelectorDefaultItem(
    val uid: String?,
    val liked: Boolean,
    val isSelected: Boolean,
    val title: String,
    val desc: String?,
    val photo: String?,
    val circleColors: List<String>
) : BookingSelectorItem
