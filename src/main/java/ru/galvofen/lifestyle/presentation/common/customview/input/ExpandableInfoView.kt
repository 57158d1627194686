/*
 * Shows a title row with a chevron and a block of HTML content that can expand and collapse.
 * Tapping the title forwards a click to the chevron, whose toggle listener runs an action with the
 * new expanded state. That action tints the chevron, makes sure the full content height is known,
 * and animates the content between the fixed collapsed height and that height. The full height is
 * cached in contentHeight and only measured once the view has a width.
 */
package ru.galvofen.lifestyle.presentation.common.customview.input

import com.google.android.material.R.attr as Attrs
import ru.galvofen.lifestyle.R.dimen as Dimens
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import ru.galvofen.lifestyle.databinding.ViewExpandableInfoBinding
import ui.helpers.ToggleRotateClickListener
import ui.helpers.AnimationUtils

class ExpandableInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewExpandableInfoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Height in pixels that the content keeps while collapsed, read once at construction.
     */
    private val collapsedHeight = context.resources.getDimensionPixelSize(Dimens.expandable_view_collapsed_content_height)

    private var contentHeight: Int = 0

    var title: String?
        get() = binding.titleText.text?.toString()
        set(value) {
            // Only the trimmed text is kept, so the getter returns it and not the value that was
            // assigned.
            binding.titleText.text = value?.trim()
        }

    var content: String?
        get() = binding.contentText.text?.toString()
        set(value) {
            // Null becomes an empty string, and the markup is rendered as styled text, so the
            // getter returns the rendered text rather than the HTML.
            binding.contentText.text = Html.fromHtml(value?.trim().orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            // Forced because new text can change the full height; before the first layout this
            // does nothing, and the first toggle measures instead.
            remeasureContent(force = true)
        }

    init {
        binding.titleText.setOnClickListener { _ ->
            binding.chevronImg.performClick()
        }
        binding.chevronImg.run {
            setOnClickListener(
                ToggleRotateClickListener(
                    view = this,
                    isOpen = Ref.BooleanRef(),
                    action = { isExpanded ->
                        // Resolve the themed secondary color for the chevron tint
                        val typedValue = TypedValue()
                        context.theme.resolveAttribute(Attrs.colorSecondary, typedValue, true)
                        binding.chevronImg.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, typedValue.resourceId))
                        remeasureContent(force = false)
                        AnimationUtils.animateHeight(binding.contentText, isExpanded, collapsedHeight, contentHeight)
                    }
                )
            )
        }
    }

    private fun remeasureContent(force: Boolean) {
        // Skipped while measuredWidth is 0, before the first measure pass. Example: content set at
        // width 0 leaves contentHeight at 0, the first toggle after layout measures it, and later
        // toggles reuse it.
        if (measuredWidth != 0 && (force || contentHeight == 0)) {
            binding.run {
                // Width is fixed to the whole view's width and height is unspecified, so
                // measuredHeight covers every wrapped line.
                contentText.measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.UNSPECIFIED
                )
                contentHeight = contentText.measuredHeight
            }
        }
    }

    data class ExpandableInfoData(
        val title: String,
        val context: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // The write order must match the read order in createFromParcel.
                writeString(title)
                writeString(context)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExpandableInfoData> = ExpandableInfoDataCreator()
        }

        class ExpandableInfoDataCreator: Parcelable.Creator<ExpandableInfoData> {
            override fun createFromParcel(parcel:  Parcel) =
                ExpandableInfoData(
                    title = parcel.readString()!!,
                    context = parcel.readString()!!
                )
            override fun newArray(size: Int) = arrayOfNulls<ExpandableInfoData>(size)
        }
    }
}
