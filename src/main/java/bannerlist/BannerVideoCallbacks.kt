package bannerlist

import banner.BannerItemUi

internal interface BannerVideoCallbacks {

    /**
     * The adapter passes null when the recycled position holds no Video.
     */
    fun bindVideo(video: BannerItemUi.Video?)

    fun pausePlayback()

    fun releasePlayer()
}
