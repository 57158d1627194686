package ru.galvofen.lifestyle.presentation.documents.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources3.DrawableIds

/**
 * The "common documents" row of the documents screen, with a dot at its end while the chain has
 * documents the user has not read.
 */
class CommonDocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setUnreadIndicator(isVisible: Boolean) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isVisible) DrawableIds.indicator_dots_filled_background else 0, 0
        )
    }
}
