/*
 * A horizontal row with an optional icon, a title taken from a string resource, and a counter text
 * whose content and visibility are set separately.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.binding5.TextItemWithRedCounterBinding

class TextItemWithRedCounterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?

) : LinearLayout(context, attributeSet) {

    private val binding = TextItemWithRedCounterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 leaves the current title text untouched; any other value is resolved as a string
     * resource.
     */
    var title: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.titleText.text = resources.getString(value)
            }
        }
    var iconResId: Int = -1
        set(value) {
            field = value
            // -1 hides the icon view; any other value shows it with that drawable.
            val hasIcon = value != -1
            binding.iconImageView.isVisible = hasIcon
            if (hasIcon) {
                binding.iconImageView.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
        }
    var unreadCount: String = ""
        set(value) {
            field = value
            binding.countText.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Visibility is independent of unreadCount, so an empty count can still be shown.
     */
    fun setCountTextVisible(visible: Boolean) {
        binding.countText.isVisible = visible
    }
}
