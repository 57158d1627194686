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

    private val binding = LoadingBinding.inflate(LayoutInflater.from(context), this)

    var loading: Boolean = false
        @JvmName("setLoadingValue")
        set(value) {
            field = value
            binding.root.isVisible = value
        }

    val isLoading: Boolean get() = loading

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    init {
        // Clickable so the overlay consumes touches and they do not reach the views underneath it.
        isClickable = true

        // An opaque white background hides whatever is behind the overlay while it is shown.
        ContextCompat.getColor(context, ColorRes.white).let {
            binding.root.setBackgroundColor(it)
        }
    }
}
