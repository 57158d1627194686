/*
 * Models an onboarding banner as either an image or a video, each with optional shared display
 * info, an external link and a button label.
 */
package banner

sealed class BannerContent {

    abstract val bannerInfo: CommonBannerInfoUi?

    data class Image(
        override val bannerInfo: CommonBannerInfoUi,
        val externalUrl: String? = null,
        val buttonText: String? = null,
    ) : BannerContent()

    /**
     * Unlike Image, bannerInfo may be null here.
     */
    data class Video(
        override val bannerInfo: CommonBannerInfoUi? = null,
        val externalUrl: String? = null,
        val buttonText: String? = null,
        private val currentWindow: Int = 0,
        private val playbackPosition: Long = 0,
    ) : BannerContent()
}
