/*
 * Collapsible text block: a tap toggles between the short text and the short text followed by a
 * newline and the long text. The text is drawn in one colour, with a bold expand or collapse label
 * appended. Each text comes from an HTML string or, when that is null, a string resource. Every
 * property setter re-renders through updateText, so the last assignment wins in any order. Once
 * the view has been measured, each re-render animates the root's height from its current size to
 * the newly measured one over 300 ms.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.resources3.Colors
import ru.galvofen.lifestyle.R.styleable as StyleableAttrs
import ru.galvofen.lifestyle.databinding.ViewExpandableTextBinding

class ExpandableTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: ViewExpandableTextBinding =
        ViewExpandableTextBinding.inflate(LayoutInflater.from(context), this)

    // -1 means that no text resource is set
    @StringRes
    var shortTextRes: Int = -1
        set(value) {
            field = value
            updateText()
        }

    @StringRes
    var longTextRes: Int = -1
        set(value) {
            field = value
            updateText()
        }

    @StringRes
    var expandTextRes: Int = -1
        set(value) {
            field = value
            updateText()
        }

    @StringRes
    var collapseTextRes: Int = -1
        set(value) {
            field = value
            updateText()
        }

    var shortText: String? = null
        set(value) {
            field = value
            updateText()
        }

    var longText: String? = null
        set(value) {
            field = value
            updateText()
        }

    var expanded: Boolean = false
        set(value) {
            field = value
            updateText()
        }

    /**
     * The expanded text always repeats the short text first, so expanding appends to it rather
     * than replacing it; for example, short "A" and long "B" render as "A", then a newline, then
     * "B". With neither longText nor longTextRes set, the newline is still added after the short
     * part.
     */
    private val actualLongText: Spanned
        get() = (longText?.let { Html.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            ?: SpannedString(
                SpannableStringBuilder().append(
                    if (longTextRes != -1) {
                        resources.getString(longTextRes)
                    } else {
                        ""
                    }
                )
            ))
            .let { SpannableStringBuilder().append(actualShortText).append('\n').append(it) }
            .let { SpannedString(it) }


    /**
     * A non-null HTML string wins over the resource; with neither set the result is empty.
     */
    private val actualShortText: Spanned
        get() = shortText?.let { Html.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            ?: SpannedString(
                SpannableStringBuilder().append(
                    if (shortTextRes != -1) {
                        resources.getString(shortTextRes)
                    } else {
                        ""
                    }
                )
            )

    init {
        // Toggling goes through the expanded setter, which re-renders and may animate.
        binding.contentText.setOnClickListener { expanded = !expanded }
        context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ExpandableTextView,
            0,
            0
        ).also {
            // Each assignment below runs updateText, so the text is rendered several times during
            // construction. measuredWidth is still 0 here, so none of these renders animate.
            shortTextRes =
                it.getResourceId(StyleableAttrs.ExpandableTextView_etv_short_text, -1)
            longTextRes =
                it.getResourceId(StyleableAttrs.ExpandableTextView_etv_long_text, -1)
            expandTextRes =
                it.getResourceId(StyleableAttrs.ExpandableTextView_etv_expand_text, -1)
            collapseTextRes =
                it.getResourceId(StyleableAttrs.ExpandableTextView_etv_collapse_text, -1)
            expanded = it.getBoolean(StyleableAttrs.ExpandableTextView_etv_expanded, false)
            it.recycle()
        }
    }

    fun updateText() {
        val text: Spanned = if (expanded) actualLongText else actualShortText
        val spannable = SpannableStringBuilder()
        // The colour span covers only the main text. Its end is exclusive, so the action label
        // appended later stays outside it and keeps the TextView's own colour.
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, Colors.black70))
        val colorStart = spannable.length
        spannable.append(text)
        spannable.setSpan(
            colorSpan,
            colorStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val actionText = if (expanded) collapseTextRes else expandTextRes

        // The label needs both a matching label resource and long content, meaning a non-blank
        // longText or a set longTextRes; for example, a blank longText with no resource shows no
        // expand label.
        if (actionText != -1 && (longText?.isNotBlank() == true || longTextRes != -1)) {

            spannable.append(
                resources.getString(actionText),
                StyleSpan(Typeface.BOLD),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.contentText.text = spannable.let { SpannedString(it) }
        // Before the first measure pass the width is 0, so there is no animation then. Later, the
        // root is re-measured at the current width with unbounded height to get the target height.
        if (measuredWidth != 0) {
            ValueAnimator.ofInt(
                binding.root.measuredHeight,
                binding.root
                    .also {
                        it.measure(
                            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.UNSPECIFIED
                        )
                    }.measuredHeight
            ).apply {
                addUpdateListener { animator ->
                    binding.root.layoutParams.height = animator.animatedValue as Int
                    binding.root.requestLayout()
                }
                duration = 300
            }.start()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
