package systembars

import android.app.Activity
import android.util.TypedValue

/** The status and navigation bars take the theme's background colour (the screen's own colour behind them). */
fun Activity.applySystemBarsColor() {
    val background = TypedValue()
    theme.resolveAttribute(android.R.attr.colorBackground, background, true)
    window.statusBarColor = background.data
    window.navigationBarColor = background.data
}
