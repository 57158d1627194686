/*
 * Shows one lending tip as an icon with a text beside it, both resolved from resource ids passed
 * to setTipContent after the layout is inflated into this LinearLayout.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.lending.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.binding2.LendingTipBinding
import drawables.ContextDrawables

class LendingTipView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Inflated during construction with this view as parent, so tipIcon and tipText exist before
     * setTipContent can be called.
     */
    val binding = LendingTipBinding.inflate(LayoutInflater.from(context), this)

    fun setTipContent(@StringRes tipText: Int, @DrawableRes tipIcon: Int) {
        binding.tipIcon.setImageDrawable(ContextDrawables.getDrawable(context, tipIcon))
        binding.tipText.text = resources.getString(tipText)
    }
}
