package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.payment.options.ClickDispatcher
import ru.galvofen.lifestyle.databinding.ItemButtonNavigationBinding
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubScheduleDataUi

class NavigationButtonViewHolder(view: View, listener: OnScheduleClickListener) :
    RecyclerView.ViewHolder(view) {
    val binding: ItemButtonNavigationBinding = ItemButtonNavigationBinding.bind(view)
    /**
     * Null until the adapter binds data; a click before binding still carries this holder.
     */
    var scheduleData: ClubScheduleDataUi? = null

    init {
        // The click listener is created once per holder and captures it, so later rebinds reuse
        // the same listener.
        binding.navigationButton.setOnClickListener(ClickDispatcher(1, listener, this))
    }

    interface OnScheduleClickListener {
        fun onScheduleClick(data: ClubScheduleDataUi)
    }
}
