/*
 * Shows a white horizontal row of phone, map and favorite buttons, each forwarding its click to an
 * optional ClubControlsListener. Which buttons appear is set through controlsVisibility, and the
 * favorite button's look is switched by setFavorite.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import resources.R
import ru.galvofen.lifestyle.databinding.ViewClubControlsBinding

class ClubControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding = ViewClubControlsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initial value is assigned without running the setter, so the buttons keep their layout
     * visibility until the first assignment.
     */
    var controlsVisibility = ClubControlsViewVisibility(true, true, true)
        set(value: ClubControlsViewVisibility) {
            field = value
            with(binding) {
                phoneButton.isVisible = value.isPhoneButtonVisible
                mapButton.isVisible = value.isMapButtonVisible
                favoriteButton.isVisible = value.isFavoriteButtonVisible
            }
        }

    /**
     * Read at click time, so it can be set or replaced after construction; while null, clicks do
     * nothing.
     */
    var listener: ClubControlsListener? = null

    init {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.phoneButton.setOnClickListener {
            listener?.onPhoneClick()
        }
        binding.mapButton.setOnClickListener {
            listener?.onMapClick()
        }
        binding.favoriteButton.setOnClickListener {
            listener?.onFavoriteClick()
        }
    }

    /**
     * Swaps icon and tint together: a filled heart tinted redWCL when true, an outlined heart
     * tinted blackWCL when false.
     */
    fun setFavorite(isFavorite: Boolean): Unit = with(binding) {
        val iconRes = if (isFavorite) {
            R.drawable.ic_heart_filled
        } else {
            R.drawable.ic_heart_outlined
        }
        val color = if (isFavorite) {
            R.color.redWCL
        } else {
            R.color.blackWCL
        }

        favoriteButton.apply {
            icon = AppCompatResources.getDrawable(context, iconRes)
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Each callback fires only for its own button's click.
     */
    interface ClubControlsListener {
        fun onMapClick()
        fun onFavoriteClick()
        fun onPhoneClick()
    }

    data class ClubControlsViewVisibility(
        val isPhoneButtonVisible: Boolean,
        val isMapButtonVisible: Boolean,
        val isFavoriteButtonVisible: Boolean
    )

    companion object {
        private const val DEFAULT_VISIBILITY = 0
    }
}
