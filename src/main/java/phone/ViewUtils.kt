/*
 * Small view extensions for tab margins, fade-in, the soft keyboard, backspace handling, warning
 * text with an icon, and a ripple foreground.
 */
package phone

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.utils.DimensionUtils
import app.resources16.DrawableIds
import text.TextResource
import com.google.android.material.tabs.TabLayout

fun TabLayout.setTabEndMargin(marginEnd: Int) {
    // Only the first tab gets the margin; the tab strip is taken to be the TabLayout's first
    // child.
    val tabStrip = getChildAt(0) as ViewGroup
    val threadTab = tabStrip.getChildAt(0)
    val params = threadTab.layoutParams as ViewGroup.MarginLayoutParams
    params.marginEnd = marginEnd
    threadTab.layoutParams = params
}

fun View.fadeIn(startOffset: Long, duration: Long, listener: Animation.AnimationListener) {
    // The set holds one alpha animation; the listener is on that animation, so it gets the fade's
    // start and end events after the offset.
    val fadeIn = AnimationSet(false)
    val fadeAnim = AlphaAnimation(0f, 1f)
    fadeAnim.startOffset = startOffset
    fadeAnim.duration = duration
    fadeAnim.setAnimationListener(listener)
    fadeIn.addAnimation(fadeAnim)
    fadeIn.start()
    this.animation = fadeIn
}

fun View.hideKeyboard() {
    val inputManager = this.context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.setBackspaceListener(listener: BackspaceClickListener) {
    // A view keeps a single key listener, so any earlier one is replaced.
    setOnKeyListener(BackspaceKeyListener(listener))
}

fun TextView.setWarningText(error: TextResource.ShowErrorState) {
    // The icon's width and height are each enlarged by 2dp, which leaves a gap around the drawn
    // image.
    val vMargin = DimensionUtils.dpToPx(2)
    val builder = SpannableStringBuilder()
    val drawableId = DrawableIds.ic_warning
    AppCompatResources.getDrawable(context, drawableId)
        ?.let { errorDrawable ->
            errorDrawable.setBounds(
                0,
                0,
                errorDrawable.intrinsicWidth + vMargin,
                errorDrawable.intrinsicHeight + vMargin
            )

            val errorIcon = ImageSpan(errorDrawable, ImageSpan.ALIGN_BASELINE)
            val iconStart = builder.length
            // The image span covers one space character; a second space separates the icon from
            // the text. If the drawable is missing, only the text is set.
            builder.append(' ')
            builder.setSpan(errorIcon, iconStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(' ')
        }
    builder.append(error.resolve(context))
    val spannedString = SpannedString(builder)
    setText(spannedString)
}

fun View.setSelectableForeground() {
    val typedValue = android.util.TypedValue()
    // The theme's selectableItemBackground is resolved so the foreground shows the standard touch
    // feedback.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    val resourceId = typedValue.resourceId
    foreground = ContextCompat.getDrawable(context, resourceId)
}

fun View.showKeyboard() {
    val inputManager = this.context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard only as an implicit request, not a forced one.
    inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
