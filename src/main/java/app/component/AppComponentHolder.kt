package app.component

/**
 * The process-wide push_x component; null until the application has built it.
 */
object AppComponentHolder {
    @JvmStatic
    var component: ComponentApi? = null
}
