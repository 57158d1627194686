package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemButtonNavigationBinding
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubScheduleDataUi

class NavigationButtonViewHolder(view: View, listener: OnScheduleClickListener?) :
    RecyclerView.ViewHolder(view) {
    val binding: ItemButtonNavigationBinding = ItemButtonNavigationBinding.bind(view)
    /**
     * Null until the adapter binds data; a click before binding still carries this holder.
     */
    var scheduleData: ClubScheduleDataUi? = null

    init {
        // The click listener is created once per holder and captures it, so later rebinds reuse
        // the same listener.
        // (the merged ClickDispatcher's schedule branch: a null listener or unbound holder ignores the click)
        binding.navigationButton.setOnClickListener { scheduleData?.let { listener?.onScheduleClick(it) } }
    }

    interface OnScheduleClickListener {
        fun onScheduleClick(data: ClubScheduleDataUi)
    }
}
