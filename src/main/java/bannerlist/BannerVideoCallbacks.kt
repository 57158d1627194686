/*
 * Lets the adapter rebind a recycled video holder, with pause and release hooks.
 */
package bannerlist

import banner.BannerContent

interface BannerVideoCallbacks {

    fun bindVideo(video: BannerContent.Video?)

    fun pausePlayback()

    fun releasePlayer()
}
