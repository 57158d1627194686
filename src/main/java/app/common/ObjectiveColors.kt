package app.common

/** The colours of an objective's circles: one circle in this colour. */
fun String.toCircleColors(): List<String> = listOf(this)
