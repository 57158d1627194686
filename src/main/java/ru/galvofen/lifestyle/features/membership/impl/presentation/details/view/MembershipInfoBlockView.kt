/*
 * Draws a padded, selectable row with a title and content text. The title resource comes from the
 * mibv_title XML attribute or from the title property, and an arrow is shown only while the row is
 * clickable.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding2.MembershipInfoBlockBinding
import res.R
import views.setSelectableBackground
import app.utils.dp

class MembershipInfoBlockView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding = MembershipInfoBlockBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 means no title; the setter then leaves the title text untouched.
     */
    var title: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.titleText.text = resources.getString(value)
            }
        }

    var content: String? = null
        set(value) {
            field = value
            // A null value is shown as an empty string, while the field itself keeps null.
            binding.contentText.text = value.orEmpty()
        }

    init {
        setPadding(24.dp, 12.dp, 24.dp, 12.dp)

        setSelectableBackground()

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MembershipInfoBlockView,
            0,
            0
        )
        // A missing mibv_title attribute yields -1, which the title setter ignores.
        title = attributes.getResourceId(R.styleable.MembershipInfoBlockView_mibv_title, -1)
        attributes.recycle()
    }

    /**
     * Keeps the arrow in step with clickability, so the row shows the arrow only when it can be
     * tapped.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.arrowImg.isVisible = clickable
    }
}
