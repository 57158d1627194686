package app.injection

// Next position, never past the last one of c items
internal val CLAMP_NEXT = { it: Int, c: Int -> it.inc().coerceAtMost(c.dec()) }
