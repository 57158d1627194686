/*
 * A tip row inflated into a LinearLayout whose icon, text and title are filled from resource ids.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import app.binding5.TipBinding

/**
 * UI component representing information tip with icon and optional title
 */
class TipView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding = TipBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both ids must be valid resources; there is no sentinel check here.
     */
    fun setIconAndText(textRes: Int, iconRes: Int) {
        binding.tipIcon.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))
        binding.tipText.text = resources.getString(textRes)
    }

    /**
     * The title is made visible here, and nothing in this class hides it again.
     */
    fun setTitle(textRes: Int) {
        binding.tipTitle.visibility = View.VISIBLE
        binding.tipTitle.text = resources.getString(textRes)
    }
}
