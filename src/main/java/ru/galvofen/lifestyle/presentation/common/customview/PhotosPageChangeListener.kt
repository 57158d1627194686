/*
 * Forwards each ViewPager2 page selection index to the optional PageSelectedListener, doing
 * nothing when it is null.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import androidx.viewpager2.widget.ViewPager2

class PhotosPageChangeListener(private val listener: PhotosView.PageSelectedListener?) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        listener?.onPageSelected(position)
    }
}
