/*
 * A custom view that inflates the empty-objectives layout into itself and exposes its select
 * button's clicks to a caller-supplied callback.
 */
package ru.galvofen.lifestyle.presentation.schedule.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.galvofen.lifestyle.databinding.ViewEmptyUserObjectivesBinding

class EmptyWelbeLiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this ConstraintLayout as
     * their parent.
     */
    private val binding = ViewEmptyUserObjectivesBinding.inflate(LayoutInflater.from(context), this)

    fun setSelectClickListener(function: () -> Unit) {
        // Each call replaces the button's previous listener, so only the latest callback runs.
        binding.selectButton.setOnClickListener { function.invoke() }
    }
}
