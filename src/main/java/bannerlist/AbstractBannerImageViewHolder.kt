/*
 * Base holder that the adapter recognises by type and feeds image banner items through bindImage.
 */
package bannerlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import banner.BannerContent

internal abstract class AbstractBannerImageViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {

    abstract fun bindImage(image: BannerContent.Image)
}
