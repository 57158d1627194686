/*
 * Binds one image banner: loads the picture from a URL or a drawable resource and shows an
 * optional caption, whose current text also feeds the analytics details.
 */
package bannerlist

import android.view.View
import banner.BannerContent
import banner.BannerProvider
import banner.BannerUiDetailsForAnalytics
import app.ui.extensions.loadImageWithDefaults
import app.ui.extensions.loadResourceInto
import ru.galvofen.lifestyle.databinding.ItemBannerImageBinding

internal class BannerImageViewHolder(
    val binding: ItemBannerImageBinding
): AbstractBannerImageViewHolder(binding.root), BannerProvider {

    /**
     * Reads the text on screen when accessed, so it reflects the last bind, including a resolved
     * string resource.
     */
    override val analyticsDetails: BannerUiDetailsForAnalytics
        get() = BannerUiDetailsForAnalytics(bannerText = binding.bannerText.text.toString())

    override fun bindImage(image: BannerContent.Image) {
        val bannerInfo = image.bannerInfo

        // A non-empty URL takes precedence over imageRes, and with neither present no load is
        // started.
        if (bannerInfo.imageUrl.isNotEmpty()) {
            binding.bannerImg.loadImageWithDefaults(bannerInfo.imageUrl)
        } else if (bannerInfo.imageRes != null) {
            binding.bannerImg.loadResourceInto(resId = bannerInfo.imageRes)
        }
        // The caption shows if either source exists and the literal text wins: text "Sale" with
        // textRes set displays "Sale".
        val isTextVisible = bannerInfo.text.isNotEmpty() || bannerInfo.textRes != null
        binding.bannerText.visibility = if (isTextVisible) View.VISIBLE else View.GONE
        if (bannerInfo.text.isNotEmpty()) {
            binding.bannerText.text = bannerInfo.text
        } else if (bannerInfo.textRes != null) {
            binding.bannerText.setText(bannerInfo.textRes)
        }
    }
}
