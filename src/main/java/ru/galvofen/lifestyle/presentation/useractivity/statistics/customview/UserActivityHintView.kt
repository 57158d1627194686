/*
 * A hint card that renders one UserActivityHintUi. Assigning userActivityHint refills the title,
 * description, button label and icon from the hint's type. It also rebinds the button so that a
 * tap reaches the matching HintListener callback. Assigning null clears the texts and the image.
 * The listener is read only at click time, so it can be set before or after the hint.
 */
package ru.galvofen.lifestyle.presentation.useractivity.statistics.customview

import useractivity.statistics.UserActivityHintUi
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorParser
import app.resources3.Colors
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.ViewUserActivityHintBinding
import ru.galvofen.lifestyle.presentation.useractivity.statistics.model.UserActivityHintTypeUi

internal class UserActivityHintView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the hint layout directly into this ConstraintLayout, so the bound views are
     * children of this view.
     */
    private val binding = ViewUserActivityHintBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read when the button is tapped, not when the hint is assigned, so replacing it takes effect
     * without reassigning the hint.
     */
    var listener: HintListener? = null
    var userActivityHint: UserActivityHintUi? = null
        set(value) {
            field = value
            // A null hint gives a null type, so every field below falls back to empty text or no
            // image.
            val type = value?.type
            binding.titleText.text = type?.let { resources.getString(it.titleResId) } ?: ""
            binding.descriptionText.text = type?.let {
                val objective = value?.objective
                SpannableStringBuilder().apply {
                    // The newline puts the objective name, when one is added, on its own line
                    // under the description.
                    append(resources.getString(it.descriptionResId)).append('\n')
                    if (it == UserActivityHintTypeUi.NO_OBJECTIVE ||
                        it == UserActivityHintTypeUi.DIFFERENT_OBJECTIVE
                    ) {
                        // The objective name is drawn in the objective's own color
                        val span = ForegroundColorSpan(
                            ColorParser.parseColor(objective?.color.orEmpty())
                        )
                        // The start is taken before the name is appended, so the span covers both
                        // the name and the trailing dot. For example, description "Abc" plus the
                        // newline gives start 4; name "Run" plus "." ends at 8, so characters 4 to
                        // 8 are colored.
                        val start = this.length
                        append(objective?.name.orEmpty())
                        append(rootView.resources.getString(StringIds.common_dot))
                        // With INCLUSIVE_EXCLUSIVE, text later inserted at the span's start takes
                        // the color and text inserted at its end does not.
                        setSpan(span, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let(::SpannedString)
            } ?: ""
            binding.actionButton.text = type?.let { resources.getString(it.actionResId) } ?: ""
            // Each assignment replaces the click listener, so a tap always acts on the type from
            // the latest assignment.
            binding.actionButton.setOnClickListener {
                // Each hint type reports its action through its own callback
                when (type) {
                    UserActivityHintTypeUi.NO_OBJECTIVE -> listener?.onActionClick()
                    UserActivityHintTypeUi.DIFFERENT_OBJECTIVE -> listener?.onLearnMore()
                    UserActivityHintTypeUi.NO_VISITS -> listener?.onDismiss()
                    null -> Unit
                }
            }
            // A null type passes null here, which removes any icon left from an earlier hint.
            binding.hintImg.setImageDrawable(type?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(context, it.iconResId) })
        }

    init {
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, Colors.lightGrey))
    }

    interface HintListener {
        fun onActionClick()

        fun onLearnMore()
        fun onDismiss()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
