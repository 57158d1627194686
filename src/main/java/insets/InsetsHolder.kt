package insets

/**
 * The window insets that the screens' applyInsets receive (androidx Insets).
 */
typealias InsetsHolder = androidx.core.graphics.Insets
