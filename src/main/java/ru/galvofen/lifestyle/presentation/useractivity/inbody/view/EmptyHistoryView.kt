/*
 * A ConstraintLayout with a white background that inflates the empty InBody history layout into
 * itself and exposes the binding so callers can reach its views.
 */
package ru.galvofen.lifestyle.presentation.useractivity.inbody.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources11.ColorRes
import ru.galvofen.lifestyle.databinding.ViewEmptyInbodyHistoryBinding

class EmptyHistoryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    /**
     * The binding's inflate gets this view as its parent, so the layout's views are added under it
     * during construction.
     */
    val binding = ViewEmptyInbodyHistoryBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.white))
    }

    private companion object {
        const val DEFAULT_STYLE = 0
    }

}
