/*
 * Hides the keyboard from the search field as soon as the user starts dragging the services list;
 * PrivaTorFragment attaches it in bindViews.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.privator

import androidx.recyclerview.widget.RecyclerView
import keyboard.hideKeyboard

class ServicesScrollListener(
    val fragment: PrivaTorFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                with(fragment.binding) {
                    searchViewEditText.hideKeyboard()
                }
            }

            else -> Unit
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
