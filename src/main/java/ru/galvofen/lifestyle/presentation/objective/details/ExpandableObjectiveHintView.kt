/*
 * A white block that toggles an expanded flag each time its inflated layout is tapped. The change
 * is posted as a StateRunnable to the expandable hint view, so it runs from that view's message
 * queue after the click returns. The LayoutTransition animates the layout changes that follow.
 */
package ru.galvofen.lifestyle.presentation.objective.details

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources3.Colors
import app.objective.details.StateRunnable
import ru.galvofen.lifestyle.databinding.ViewExpandableObjectiveHintBinding
import app.utils.dp

class ExpandableObjectiveHintView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var expanded = false
    private var currentState: Int = DEFAULT_STATE
    private val binding: ViewExpandableObjectiveHintBinding =
        ViewExpandableObjectiveHintBinding.inflate(LayoutInflater.from(context), this)

    private val gapPx = 1.dp

    init {
        setBackgroundColor(ContextCompat.getColor(this.context, Colors.white))
        layoutTransition = LayoutTransition()

        binding.root.setOnClickListener {
            setExpanded(!expanded)
        }
    }

    private fun setExpanded(expanded: Boolean) {
        // A call that would not change the flag returns early, so no extra runnable is posted.
        if (this.expanded == expanded) {
            return
        }
        this.expanded = expanded
        binding.expandableHint.post(StateRunnable(this, expanded))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
