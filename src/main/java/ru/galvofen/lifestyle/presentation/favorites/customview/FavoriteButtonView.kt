/*
 * A Material button that shows whether an item is a favorite as a heart icon. setFavorite sets the
 * drawable and its tint in one call, taking both from the root view's context.
 */
package ru.galvofen.lifestyle.presentation.favorites.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import colors.ContextColors
import com.google.android.material.button.MaterialButton
import drawables.ContextDrawables
import app.resources3.Colors
import app.resources3.DrawableIds

/**
 * Passes 0 as defStyleAttr, so no theme style attribute is looked up for this button.
 */
internal class FavoriteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs, 0) {

    fun setFavorite(isFavorite: Boolean) {
        val root = rootView
        // For example, setFavorite(true) gives ic_heart_filled tinted with redWCL, while false
        // gives ic_heart_outlined tinted with blackWCL.
        val icon = if (isFavorite) {
            ContextDrawables.getDrawable(root.context, DrawableIds.ic_heart_filled)
        } else {
            ContextDrawables.getDrawable(root.context, DrawableIds.ic_heart_outlined)
        }
        val tint = if (isFavorite) {
            ColorStateList.valueOf(ContextColors.Impl.getColor(root.context, Colors.redWCL))
        } else {
            ColorStateList.valueOf(ContextColors.Impl.getColor(root.context, Colors.blackWCL))
        }
        this.icon = icon
        this.iconTint = tint
    }
}
