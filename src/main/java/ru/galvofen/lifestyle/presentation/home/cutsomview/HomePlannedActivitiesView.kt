/*
 * Shows the PLANNED_ACTIVITIES home block. bindData takes a HomePlannedActivitiesUi, lists its
 * activities in a recycler and sets the header counter from its total count. Item clicks come back
 * from PlannedActivityAdapter to onActivityClick, and the enroll button in the empty layout calls
 * onEnrollClick. Both go to the listener given to setHomePlannedActivitiesListener, if one is set.
 */
package ru.galvofen.lifestyle.presentation.home.cutsomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import home.adapters.PlannedActivityAdapter
import home2.HomePlannedActivitiesUi
import home2.HomePlannedActivityUi
import ru.galvofen.lifestyle.databinding.ViewHomePlannedActivitiesBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeBlockType

class HomePlannedActivitiesView (context: Context, attributeSet: AttributeSet?) :
    HomeHeaderWithContentView<ViewHomePlannedActivitiesBinding, List<HomePlannedActivityUi>, HomePlannedActivitiesUi>(
        context, attributeSet, 0
    ), PlannedActivityAdapter.PlannedActivityListener {

    private var listener: HomePlannedActivitiesListener? = null

    private val adapter = PlannedActivityAdapter(this)
    override val homeBlockType = HomeBlockType.PLANNED_ACTIVITIES

    init {
        contentBinding.plannedActivitiesRecycler.adapter = adapter
        // The lambda reads listener on every click, so a listener set after init is still used.
        contentBinding.emptyPlannedActivitiesEnrollButton.setOnClickListener { listener?.onEnrollClick() }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHomePlannedActivitiesBinding.inflate(
            inflater, parent, true
        )

    override fun onActivityClick(homePlannedActivity: HomePlannedActivityUi) {
        listener?.onPlannedActivityClick(homePlannedActivity)
    }

    override fun bindData(data: HomePlannedActivitiesUi) {
        val plannedActivities = data.activities
        adapter.submitList(plannedActivities)

        // Exactly one of the recycler and the empty enroll layout is visible, chosen by whether
        // activities is empty.
        contentBinding.plannedActivitiesRecycler.isVisible = plannedActivities.isNotEmpty()
        contentBinding.emptyPlannedActivitiesLayout.isVisible = plannedActivities.isEmpty()

        // Uses totalCount rather than the list size, so the counter can differ from the number of
        // rows shown.
        setCounterNumber(data.totalCount)
    }

    fun setHomePlannedActivitiesListener(listener: HomePlannedActivitiesListener) {
        this.listener = listener
    }

    interface HomePlannedActivitiesListener {
        fun onPlannedActivityClick(activity: HomePlannedActivityUi)
        fun onEnrollClick()
    }
}
