package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.club.ui.RelevantWelbeLiaItemUi
import app.ui.misc.ObjectiveAdapter
import app.ui.misc.ObjectiveDiffCallback
import app.utils.DimensionUtils
import ralreno.EdgePaddingDecoration
import ru.galvofen.lifestyle.databinding.ViewAboutObjectivesBinding

class RelevantUserObjectivesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val adapter = ObjectiveAdapter(ObjectiveDiffCallback())
    /**
     * The inflated views are attached directly to this layout.
     */
    private val binding = ViewAboutObjectivesBinding.inflate(LayoutInflater.from(context), this)
    var objectives: List<RelevantWelbeLiaItemUi> = emptyList()
        set(value) {
            field = value
            // An empty list hides the whole block, not just the list.
            visibility = if (value.isNotEmpty()) VISIBLE else GONE
            adapter.submitList(value)
        }
    var relevantUserObjectivesListener: RelevantUserObjectivesListener? = null

    init {
        binding.apply {
            moreText.setOnClickListener {
                // With no listener set, the click does nothing.
                relevantUserObjectivesListener?.onObjectivesClick()
            }
            objectivesRecycler.apply {
                // Qualified so it uses this view's adapter, not the RecyclerView's own property.
                this.adapter = this@RelevantUserObjectivesView.adapter
                // Adds 12 dp of start padding at the list edge.
                addItemDecoration(EdgePaddingDecoration(sidePadding = DimensionUtils.dp(12)))
            }
        }
    }

    interface RelevantUserObjectivesListener {
        fun onObjectivesClick()
    }
}
