package bannerlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import banner.BannerItemUi

internal abstract class AbstractBannerImageViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {

    /**
     * BannerAdapter calls this with the item at the position cast to Image.
     */
    abstract fun bindImage(image: BannerItemUi.Image)
}
