/*
 * Routes each path to the remote source when URLUtil judges it a valid URL, and otherwise to the
 * local source. Null or empty paths return before either source is called.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

internal class ImageDownloaderRepoImpl(
    private val context: Context,
    private val localSource: ImageLoadingSource,
    private val remoteSource: ImageLoadingSource
) : ImageDownloaderRepo {

    override suspend fun loadBitmap(path: String?) =
        if (path.isNullOrEmpty()) {
            null
        } else if (URLUtil.isValidUrl(path)) {
            remoteSource.loadBitmap(path)
        } else {
            localSource.loadBitmap(path)
        }

    /**
     * With no path, the thumbnail falls back to the app's icon id from applicationInfo, whereas
     * loadBitmap returns null for the same input.
     */
    override suspend fun loadThumbnailIcon(path: String?) = if (path.isNullOrEmpty()) {
        val iconId = context.applicationInfo.icon
        ThumbnailImage.ThumbnailIconId(iconId)
    } else if (URLUtil.isValidUrl(path)) {
        remoteSource.loadThumbnail(path)
    } else {
        localSource.loadThumbnail(path)
    }

}
