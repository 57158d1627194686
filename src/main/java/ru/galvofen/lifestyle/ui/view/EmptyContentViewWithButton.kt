/*
 * An empty-state placeholder with a title, a description, an image and an action button. The
 * button's label, tint, text colour and minimum width come from ecvb_* attributes in init. Setters
 * push each value into the inflated views at once, and resource-id properties treat -1 as skip.
 * init reads no string or listener property, so those are set from code, and setButtonVisible
 * shows or hides the button.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.view.isVisible
import app.binding5.EmptyContentWithButtonBinding
import app.resources16.ColorResources
import ru.galvofen.lifestyle.R.styleable as StyleableRes

class EmptyContentViewWithButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Must stay above the properties and init, because the setters run from init and use it.
     */
    private val binding = EmptyContentWithButtonBinding.inflate(LayoutInflater.from(context), this)

    var title: Int = -1
        set(value) {
            field = value
            // -1 matches the getResourceId default in init, so a missing ecvb_title keeps the
            // inflated text. titleText writes the same TextView, and the last assignment wins.
            if (value != -1) {
                binding.emptyContentTitle.text = resources.getString(value)
            }
        }
    var titleText: String = ""
        set(value) {
            field = value
            binding.emptyContentTitle.text = value
        }

    var description: Int = -1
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

    var image: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.emptyContentImg.setImageDrawable(getDrawable(context, value))
            }
        }
    var imageHeight: Int = 0
        set(value) {
            field = value
            // Reassigning layoutParams makes the new size take effect on the next layout; 0 is
            // written when the attribute is absent.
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

    var action: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.actionButton.text = resources.getString(value)
            }
        }
    var actionText: String = ""
        set(value) {
            field = value
            binding.actionButton.text = value
        }
    var onActionClickListener: OnClickListener? = null
        set(value) {
            field = value
            // Assigning null clears the button's click handler.
            binding.actionButton.setOnClickListener(field)
        }

    var buttonColor: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                // The id names a colour resource that is turned into a state list and used as the
                // background tint, not as a background drawable.
                binding.actionButton.backgroundTintList = getColorStateList(context, value)
            }
        }
    var buttonTextColor: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                // Unlike buttonColor, this resolves a single colour, so only the default colour of
                // a state-list resource is used.
                binding.actionButton.setTextColor(getColor(context, value))
            }
        }
    var buttonWidth: Int = 0
        set(value) {
            field = value
            // Sets only a minimum, so longer labels can still widen the button; 0 from a missing
            // attribute imposes no minimum.
            binding.actionButton.setMinWidth(value)
        }

    fun setButtonVisible(isVisible: Boolean) {
        // androidx isVisible maps false to GONE, so a hidden button also gives up its space in the
        // layout.
        binding.actionButton.isVisible = isVisible
    }

    init {
        setBackgroundColor(getColor(context, ColorResources.white))
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.EmptyContentViewWithButton,
            0,
            0
        )
        // Each assignment triggers its setter in this order, and all of them must run before
        // recycle.
        title = typedArray.getResourceId(StyleableRes.EmptyContentViewWithButton_ecvb_title, -1)
        description =
            typedArray.getResourceId(StyleableRes.EmptyContentViewWithButton_ecvb_description, -1)
        image = typedArray.getResourceId(StyleableRes.EmptyContentViewWithButton_ecvb_image, -1)
        imageWidth =
            typedArray.getDimensionPixelSize(
                StyleableRes.EmptyContentViewWithButton_ecvb_image_width,
                0
            )
        imageHeight =
            typedArray.getDimensionPixelSize(
                StyleableRes.EmptyContentViewWithButton_ecvb_image_height,
                0
            )
        action =
            typedArray.getResourceId(StyleableRes.EmptyContentViewWithButton_ecvb_action, -1)
        buttonColor =
            typedArray.getResourceId(StyleableRes.EmptyContentViewWithButton_ecvb_button_color, -1)
        buttonTextColor =
            typedArray.getResourceId(
                StyleableRes.EmptyContentViewWithButton_ecvb_button_text_color,
                -1
            )
        buttonWidth =
            typedArray.getDimensionPixelSize(
                StyleableRes.EmptyContentViewWithButton_ecvb_button_width,
                0
            )
        typedArray.recycle()
    }

}
