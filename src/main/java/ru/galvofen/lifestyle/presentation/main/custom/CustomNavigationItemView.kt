/*
 * A single tab of the custom navigation bar with an icon, a title and a selection indicator.
 * select and deselect switch the icon and title between two tints and show or hide the indicator.
 * The icon and title can be set from resource ids, where -1 means unset, or directly through
 * setProfileImage and setTitle.
 */
package ru.galvofen.lifestyle.presentation.main.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.resources3.Colors
import app.utils.DimensionUtils
import ru.galvofen.lifestyle.databinding.CustomNavigationItemViewBinding

class CustomNavigationItemView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs, 0) {

    val binding = CustomNavigationItemViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Both tints are resolved once, when the view is constructed.
     */
    private val inactiveTint = ColorStateList.valueOf(
        ContextCompat.getColor(context, Colors.black30)
    )

    private val activeTint = ColorStateList.valueOf(
        ContextCompat.getColor(context, Colors.blackWCL)
    )

    /**
     * Assigning -1 stores the value but keeps the current image. Any other value is loaded as a
     * drawable resource.
     */
    var iconResId = -1
        set(value) {
            field = value
            if (field != -1) {
                binding.iconImage.setImageDrawable(AppCompatResources.getDrawable(context, field))
            }
        }

    var titleResId = -1
        set(value) {
            field = value
            if (titleResId != -1) {
                binding.titleText.text = resources.getString(titleResId)
            }
        }

    init {
        orientation = VERTICAL
    }

    fun deselect() {
        binding.iconImage.imageTintList = inactiveTint
        binding.titleText.setTextColor(inactiveTint)
        binding.tabSelected.visibility = GONE
    }

    fun select() {
        binding.iconImage.imageTintList = activeTint
        binding.titleText.setTextColor(activeTint)
        binding.tabSelected.visibility = VISIBLE
    }

    fun setProfileImage(image: Drawable) {
        // Forces the icon into a 24dp square converted to pixels, so a profile picture replaces
        // the icon at a fixed size.
        val profileImageSizePx = DimensionUtils.dpToPx(24)
        binding.iconImage.layoutParams = binding.iconImage.layoutParams.apply {
            width = profileImageSizePx
            height = profileImageSizePx
        }
        binding.iconImage.setImageDrawable(image)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Applied through TextView's textSize setter, which reads the value as sp.
     */
    fun setTextSize(dimension: Float) {
        binding.titleText.textSize = dimension
    }
}
