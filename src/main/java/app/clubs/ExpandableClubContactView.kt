/*
 * Shows a club contact's name and phone in a row that expands and collapses with a chevron, and
 * forwards taps to a ClubContactListener. Assigning contactData refreshes the texts and forces a
 * re-measure of the content height. A chevron click re-measures only if no height is cached yet,
 * then animates contentLayout between collapsedHeight and contentHeight. A tap on the title is
 * routed to the chevron, so both share one toggle state.
 */
package app.clubs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R.attr as Attrs
import ru.galvofen.lifestyle.R.dimen as Dimens
import kotlin.jvm.internal.Ref
import ru.galvofen.lifestyle.databinding.ViewExpandableClubContactBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ui.helpers.AnimationUtils
import ui.helpers.ToggleRotateClickListener

class ExpandableClubContactView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this view.
     */
    private val binding = ViewExpandableClubContactBinding.inflate(LayoutInflater.from(context), this)

    var clubContactListener: ClubContactListener? = null

    var contactData: ContactsDataUi? = null
        set(value) {
            field = value
            binding.run {
                clubContactTitleText.text = value?.name.orEmpty()
                clubContactPhoneButton.text = value?.phone.orEmpty()
            }
            // Forced so that new text lengths are measured; the call does nothing until the view
            // has a width, leaving the measurement to the first chevron click.
            updateContentHeight(true)
        }

    private val collapsedHeight: Int
    /**
     * Zero means the content has not been measured yet.
     */
    private var contentHeight = 0

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        collapsedHeight = context.resources.getDimensionPixelSize(Dimens.expandable_view_collapsed_content_height)

        binding.clubContactTitleText.setOnClickListener {
            binding.chevronImg.performClick()
        }

        binding.clubContactWorkingScheduleText.setOnClickListener {
            contactData?.let {
                clubContactListener?.onContactDataClicked(it)
            }
        }

        binding.clubContactPhoneButton.setOnClickListener {
            // The tap is ignored when there is no contact data or it has no phoneNumberData.
            contactData?.phoneNumberData?.let { phoneNumberData ->
                clubContactListener?.onPhoneClicked(phoneNumberData)
            }
        }

        // Toggles the expanded state on each chevron click
        val chevronImg = binding.chevronImg
        chevronImg.setOnClickListener(
            ToggleRotateClickListener(chevronImg, Ref.BooleanRef()) { isExpanding ->
                val typedValue = TypedValue()
                // The theme's colorSecondary is resolved on each toggle and applied as the chevron
                // tint.
                context.theme.resolveAttribute(Attrs.colorSecondary, typedValue, true)
                val iconColor = ContextCompat.getColor(context, typedValue.resourceId)

                binding.chevronImg.imageTintList =
                    ColorStateList.valueOf(iconColor)

                // Not forced, so a cached height is reused and measuring happens only while
                // contentHeight is still 0.
                updateContentHeight(false)
                AnimationUtils.animateHeight(binding.contentLayout, isExpanding, collapsedHeight, contentHeight)
            }
        )
    }

    private fun updateContentHeight(forceUpdate: Boolean) {
        // For example, with width 1080 and contentHeight 240 an unforced call keeps 240; with
        // contentHeight 0, or when forced, the content is measured again.
        if (measuredWidth != 0 && (forceUpdate || contentHeight == 0)) {
            with(binding) {
                // An exact width and an unspecified height give the content's full natural height,
                // whatever height it is currently animated to.
                contentLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.UNSPECIFIED,
                )
                contentHeight = contentLayout.measuredHeight
            }
        }
    }

    interface ClubContactListener {
        fun onPhoneClicked(phoneNumberData: PhoneNumberDataUi)
        fun onContactDataClicked(contactData: ContactsDataUi)
    }
}
