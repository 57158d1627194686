package app.insets

/**
 * The window's system bar insets as the screens receive them (the insets BindingBaseFragment hands
 * to its screens).
 */
typealias SystemInsets = androidx.core.graphics.Insets
