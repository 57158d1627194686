/*
 * Hides the soft keyboard of the fragment's search field as soon as the user starts dragging the
 * trainer list; every scroll state still goes on to the default handler.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers

import ui.utils.ViewUtils
import androidx.recyclerview.widget.RecyclerView

class SearchHideScrollListener(private val fragment: ChangeTrainersFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ViewUtils.hideKeyboard(fragment.binding.searchViewEditText)
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
