/*
 * A clickable overlay inflates a loading layout, paints it white, and shows or hides it through
 * one loading flag that isLoading and setLoading both write.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding5.LoadingBinding
import app.resources3.Colors as ColorRes

class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = LoadingBinding.inflate(LayoutInflater.from(context), this)

    var loading: Boolean = false
        /**
         * The renamed setter keeps the property's JVM setter from clashing with
         * setLoading(Boolean) below.
         */
        @JvmName("setLoadingValue")
        set(value) {
            field = value
            // Visibility changes on the inflated root, not on this view.
            binding.root.isVisible = value
        }

    /** loading, under the name some screens set it by. */
    var isLoading: Boolean
        @JvmName("isLoadingShown") get() = loading
        @JvmName("setLoadingShown") set(value) {
            loading = value
        }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    init {
        // Clickable so that taps land here instead of on views underneath.
        isClickable = true

        ContextCompat.getColor(context, ColorRes.white).let {
            binding.root.setBackgroundColor(it)
        }
    }
}
