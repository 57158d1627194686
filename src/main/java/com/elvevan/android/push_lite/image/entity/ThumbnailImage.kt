/*
 * Two forms a notification's small icon can take: a drawable resource id or an IconCompat.
 */
package com.elvevan.android.push_lite.image.entity

import androidx.core.graphics.drawable.IconCompat

sealed class ThumbnailImage {

    data class ThumbnailIconId(val iconRes: Int) : ThumbnailImage()
    data class ThumbnailIconCompat(val iconCompat: IconCompat) : ThumbnailImage()
}
