package ru.galvofen.lifestyle.presentation.notification.center.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.galvofen.lifestyle.R

/**
 * A row with a title and, after it, the count of unread (or selected) items; the count is hidden
 * while it is null or zero.
 */
class TextItemWithCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private val titleText = TextView(context)
    private val countText = TextView(context)

    var title: CharSequence
        get() = titleText.text
        set(value) {
            titleText.text = value
        }

    var unreadCount: Int? = null
        set(value) {
            field = value
            countText.text = value?.toString().orEmpty()
            countText.visibility = if ((value ?: 0) > 0) VISIBLE else GONE
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(countText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        countText.visibility = GONE
        // A layout may name the row's title (tiwcv_title).
        context.obtainStyledAttributes(attrs, R.styleable.TextItemWithCounterView).run {
            getText(R.styleable.TextItemWithCounterView_tiwcv_title)?.let { titleText.text = it }
            recycle()
        }
    }
}
