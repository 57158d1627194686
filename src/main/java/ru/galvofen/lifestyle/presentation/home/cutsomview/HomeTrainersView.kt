/*
 * Shows the TRAINERS home block as a recycler of HomeTrainerUi items. TrainerAdapter reports a
 * tapped trainer to onTrainerClick, which passes it to the HomeTrainersListener given to
 * setHomeTrainersListener. While no listener is set, taps are ignored.
 */
package ru.galvofen.lifestyle.presentation.home.cutsomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.dp
import home.adapters.TrainerAdapter
import home2.HomeTrainerUi
import ralreno.ListSpacingDecoration
import ru.galvofen.lifestyle.databinding.ViewHomeTrainersBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeBlockType

class HomeTrainersView (context: Context, attributeSet: AttributeSet?) :
    HomeHeaderWithContentView<ViewHomeTrainersBinding, List<HomeTrainerUi>, List<HomeTrainerUi>>(
        context, attributeSet, 0
    ), TrainerAdapter.TrainerListener {

    private var listener: HomeTrainersListener? = null

    private val adapter = TrainerAdapter(this)
    override val homeBlockType = HomeBlockType.TRAINERS

    init {
        contentBinding.trainersRecycler.adapter = adapter
        // Added once in init because RecyclerView keeps every decoration it is given, so adding
        // one on each bind would stack the spacing.
        contentBinding.trainersRecycler.addItemDecoration(
            ListSpacingDecoration(
                10.dp,
                0,
                24.dp,
                24.dp
            )
        )
    }

    override fun onTrainerClick(trainer: HomeTrainerUi) {
        listener?.onTrainerClick(trainer)
    }

    /**
     * attachToParent is true, so the layout is added to parent right away.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHomeTrainersBinding.inflate(
            inflater, parent, true
        )

    /**
     * Only replaces the adapter's list, and no empty state is shown for an empty list.
     */
    override fun bindData(data: List<HomeTrainerUi>) {
        adapter.submitList(data)
    }

    fun setHomeTrainersListener(listener: HomeTrainersListener) {
        this.listener = listener
    }

    interface HomeTrainersListener {
        fun onTrainerClick(trainer: HomeTrainerUi)
    }
}
