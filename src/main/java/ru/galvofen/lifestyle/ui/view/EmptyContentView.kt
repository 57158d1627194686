/*
 * A placeholder view for empty screens that inflates a title, a description and an image, fills
 * them from ecv_* XML attributes in init and lets code change them later through properties. Each
 * setter writes straight to the inflated views, so assigning a property is what updates the UI.
 * Resource-id properties treat -1 as leave unchanged. Title and description each have a
 * resource-id property and a String property that share one TextView, so the last assignment is
 * what shows.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import app.binding5.EmptyContentBinding
import app.resources16.ColorResources
import ru.galvofen.lifestyle.R.styleable as StyleableRes

class EmptyContentView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before the properties and init, so the setters called from init already have views
     * to write to.
     */
    private val binding = EmptyContentBinding.inflate(LayoutInflater.from(context), this)

    var titleRes: Int = 0
        set(value) {
            field = value
            // -1 is the default passed to getResourceId in init, so a missing attribute leaves the
            // inflated title text in place.
            if (value != -1) {
                binding.emptyContentTitle.text = resources.getString(value)
            }
        }
    var titleText: String = ""
        set(value) {
            field = value
            binding.emptyContentTitle.text = value
        }
    var descriptionRes: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.emptyContentDescription.text = resources.getString(value)
            }
        }
    var descriptionText: String = ""
        set(value) {
            field = value
            binding.emptyContentDescription.text = value
        }
    var image: Int = 0
        set(value) {
            field = value
            if (value != -1) {
                binding.emptyContentImg.setImageDrawable(getDrawable(context, value))
            }
        }
    var imageHeight: Int = 0
        set(value) {
            field = value
            // Reassigning the changed layout params makes the view lay out again; when the
            // attribute is absent, init writes 0 here.
            binding.emptyContentImg.layoutParams =
                binding.emptyContentImg.layoutParams.apply {
                    height = value
                }
        }
    var imageWidth: Int = 0
        set(value) {
            field = value
            binding.emptyContentImg.layoutParams =
                binding.emptyContentImg.layoutParams.apply {
                    width = value
                }
        }
    var titleStyle: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.emptyContentTitle.setTextAppearance(value)
            }
        }

    init {
        setBackgroundColor(getColor(context, ColorResources.white))
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.EmptyContentView,
            0,
            0
        )
        // Each assignment runs its setter at once; every read must happen before recycle, which
        // stays last.
        titleRes = typedArray.getResourceId(StyleableRes.EmptyContentView_ecv_title, -1)
        descriptionRes = typedArray.getResourceId(StyleableRes.EmptyContentView_ecv_description, -1)
        image = typedArray.getResourceId(StyleableRes.EmptyContentView_ecv_image, -1)
        titleStyle = typedArray.getResourceId(StyleableRes.EmptyContentView_ecv_title_style, -1)
        imageWidth =
            typedArray.getDimensionPixelSize(StyleableRes.EmptyContentView_ecv_image_width, 0)
        imageHeight =
            typedArray.getDimensionPixelSize(StyleableRes.EmptyContentView_ecv_image_height, 0)
        typedArray.recycle()
    }

}
