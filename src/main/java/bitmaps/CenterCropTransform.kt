package bitmaps

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Glide's center crop; the number is the tag of the merged transform classes (0 = center crop).
 */
class CenterCropTransform(val kind: Int = 0) : CenterCrop()
