package app.common

/** One objective's colour as the list of circle colours that ObjectiveCirclesView draws (one circle). */
fun String.toCircleColors(): List<String> = listOf(this)
