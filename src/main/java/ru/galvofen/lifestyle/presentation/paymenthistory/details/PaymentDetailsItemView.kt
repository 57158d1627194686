/*
 * Shows one labelled row of payment details: a title from a string resource, a description text,
 * an optional icon and an optional click action. The title and icon can come from XML attributes,
 * read once in init and passed through their property setters, while the description and click
 * callback are set from code. Each setter stores the value and pushes it straight into the
 * inflated binding. The value -1 means "no resource", and an empty description hides the whole
 * row.
 */
package ru.galvofen.lifestyle.presentation.paymenthistory.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import drawables.ContextDrawables
import ru.galvofen.lifestyle.databinding.ViewPaymentDetailsItemBinding
import app.resources3.R.styleable as StyleableAttrs
import ui.utils.ViewUtils

class PaymentDetailsItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflates the row layout with this view as its parent, so the child views exist before init
     * runs any setter.
     */
    private val binding = ViewPaymentDetailsItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A non-null callback makes the whole row clickable and runs it on tap, so the click target is
     * the row and not a single child view.
     */
    var onActionClicked: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let { callback ->
                ViewUtils.makeClickable(this)
                setOnClickListener { callback() }
            }
        }

    /**
     * -1 marks "no title", and the text view then keeps whatever text it already had.
     */
    @StringRes
    var title: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.titleText.text = resources.getString(value)
            }
        }

    /**
     * Starts as an empty string without calling the setter, so the row stays visible until code
     * sets a description.
     */
    var description: String = ""
        set(value) {
            field = value
            // The whole item is hidden when there is no description
            visibility = if (value.isNotEmpty()) VISIBLE else GONE
            binding.descriptionText.text = value
        }

    /**
     * -1 hides the icon view; any other id shows it and loads the drawable for that id.
     */
    var iconResId: Int = -1
        set(value) {
            field = value
            binding.iconImageView.visibility = if (field != -1) VISIBLE else GONE
            if (value != -1) {
                binding.iconImageView.setImageDrawable(ContextDrawables.getDrawable(context, value))
            }
        }

    /**
     * Only the title and icon are read from XML; the description always comes from code.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.PaymentDetailsItemView, 0, 0)

        title = attributes.getResourceId(StyleableAttrs.PaymentDetailsItemView_pdiv_title, -1)
        iconResId = attributes.getResourceId(StyleableAttrs.PaymentDetailsItemView_pdiv_icon_res_id, -1)

        // Releases the TypedArray once both attribute values have been copied into the properties.
        attributes.recycle()
    }
}
