/*
 * Draws a rounded badge whose background tint and "new club" label come from XML attributes at
 * inflation or from later calls. The init block sets the shape first, then passes cbv_color and
 * cbv_new_club through the same setters code calls.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.utils.dp
import resources.R
import ru.galvofen.lifestyle.databinding.ViewClubBadgeBinding

class ClubBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?):
    LinearLayout(context, attrs, 0) {

    private val binding = ViewClubBadgeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds a color resource id, not a color value; -1 means unset and leaves the current tint as
     * it is.
     */
    var color = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.root.backgroundTintList = ContextCompat.getColorStateList(context, field)
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.badge_icon_shape)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ClubBadgeView, 0, 0
        ).apply {
            this@ClubBadgeView.color = getResourceId(R.styleable.ClubBadgeView_cbv_color, -1)
            this@ClubBadgeView.setNewClub(getBoolean(R.styleable.ClubBadgeView_cbv_new_club, false))
            recycle()
        }
    }

    /**
     * Adds 12dp side padding only when showing the label; passing false later hides the text but
     * keeps padding already added.
     */
    fun setNewClub(isNewClub: Boolean) = with(binding) {
        newClubText.isVisible = isNewClub
        if (isNewClub) {
            root.updatePadding(
                left = 12.dp,
                right = 12.dp
            )
        }
    }
}
