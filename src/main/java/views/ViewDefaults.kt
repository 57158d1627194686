package views

import android.util.TypedValue
import android.view.View

/**
 * The defaults of a clickable row view: focusable and clickable, with the theme's selectable item
 * background as its touch feedback.
 */
fun View.applyDefaults() {
    isClickable = true
    isFocusable = true
    setSelectableBackground()
}

/**
 * Sets the theme's selectable item background (the touch ripple), when the theme defines one.
 */
fun View.setSelectableBackground() {
    val outValue = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
        setBackgroundResource(outValue.resourceId)
    }
}
