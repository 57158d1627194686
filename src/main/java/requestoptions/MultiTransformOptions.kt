package requestoptions

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/**
 * Glide's RequestOptions with the single-transformation call that says whether it is required.
 */
class MultiTransformOptions : RequestOptions() {

    fun transform(transformation: Transformation<Bitmap>, isRequired: Boolean): RequestOptions =
        if (isRequired) transform(transformation) else optionalTransform(transformation)
}
