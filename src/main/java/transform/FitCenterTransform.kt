package transform

import com.bumptech.glide.load.resource.bitmap.FitCenter

/**
 * Glide's fit center; the number is the tag of the merged transform classes.
 */
class FitCenterTransform(val kind: Int = 0) : FitCenter()
