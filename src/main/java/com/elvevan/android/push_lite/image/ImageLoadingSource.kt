/*
 * Contract implemented by both image sources, loading a bitmap or thumbnail by name.
 */
package com.elvevan.android.push_lite.image

import android.graphics.Bitmap

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

interface ImageLoadingSource {

    suspend fun loadBitmap(name: String): Bitmap?
    suspend fun loadThumbnail(name: String): ThumbnailImage

}
