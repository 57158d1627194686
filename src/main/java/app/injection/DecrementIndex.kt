package app.injection

// Previous position, never below the first one; the count is not needed
internal val DECREMENT = { it: Int, _: Int -> it.dec().coerceAtLeast(0) }
