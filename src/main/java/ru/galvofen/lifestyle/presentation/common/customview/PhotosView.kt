/*
 * Swipeable photo pager with an optional dots indicator, and a placeholder image shown when there
 * are no photos. bind is the setup entry point: it creates a fresh PhotosAdapter, attaches it to
 * the pager, swaps the page-change callback and then pushes the photo list. The photos setter
 * reaches an adapter only after bind has run; before that it just stores the list.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher as ViewPagerAttacher
import app.resources3.DrawableIds
import ru.galvofen.lifestyle.databinding.ViewPhotosBinding

class PhotosView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    interface PhotoClickListener {
        fun onPhotoClick(url: String)
    }

    interface PageSelectedListener {
        fun onPageSelected(position: Int)
    }

    private val binding: ViewPhotosBinding =
        ViewPhotosBinding.inflate(LayoutInflater.from(context), this)

    private var adapter: PhotosAdapter? = null

    private var pageChangeCallback: PhotosPageChangeListener? = null

    var photos: List<String> = emptyList()
        set(value) {
            field = value
            adapter?.apply {
                photos = value
                notifyDataSetChanged()
            }
        }

    companion object {
        @JvmStatic
        fun bind(
            view: PhotosView,
            photos: List<String>,
            photoClickListener: PhotoClickListener? = null,
            pageSelectedListener: PageSelectedListener? = null,
            position: Int = 0,
            needDots: Boolean = true,
            placeholder: Int? = null
        ) {
            // needDots also picks the image scaling: CENTER_CROP fills the page when dots are
            // shown, CENTER_INSIDE fits the whole image otherwise.
            view.adapter = PhotosAdapter(
                listener = photoClickListener,
                scaleType = if (needDots) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.CENTER_INSIDE
                },
                placeholder = placeholder
            )
            with(view.binding) {
                // With an empty list the placeholder shows the caller's drawable or the default
                // card placeholder; with photos it stays hidden.
                placeholderImg.visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
                if (photos.isEmpty()) {
                    placeholderImg.setImageResource(
                        placeholder ?: DrawableIds.ic_item_card_placeholder
                    )
                }
                mediaViewPager.adapter = view.adapter
                dotsIndicator.visibility = if (needDots) View.VISIBLE else View.GONE
                if (needDots) {
                    dotsIndicator.attachToPager(mediaViewPager, ViewPagerAttacher())
                }
                // Each bind replaces the page callback registered by the previous bind.
                view.pageChangeCallback?.let { mediaViewPager.unregisterOnPageChangeCallback(it) }
                view.pageChangeCallback = PhotosPageChangeListener(pageSelectedListener).also {
                    mediaViewPager.registerOnPageChangeCallback(it)
                }
                // Photos are assigned after the new adapter is attached, so the setter notifies
                // that adapter. The jump to the requested position comes after the list is in
                // place and does not smooth-scroll.
                view.photos = photos
                mediaViewPager.setCurrentItem(position, false)
            }
        }
    }

}
