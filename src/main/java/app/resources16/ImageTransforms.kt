package app.resources16

/**
 * The corner radius (px) of the wide service pictures in lists, as the events list rounds its
 * pictures (EventsAdapter).
 */
object ImageTransforms {
    const val transform = 4
}
