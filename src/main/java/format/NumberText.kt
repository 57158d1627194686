package format

/**
 * A number's text without trailing zeros after the point: "2.0" and "2.00" become "2", "2.50"
 * becomes "2.5"; text without a point, such as "100", is returned unchanged.
 */
fun String.stripTrailingZero(): String = when {
    endsWith(".0") -> removeSuffix(".0")
    endsWith(".00") -> removeSuffix(".00")
    contains(".") && endsWith("0") -> dropLast(1)
    else -> this
}
