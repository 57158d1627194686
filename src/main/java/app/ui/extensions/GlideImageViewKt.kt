/*
 * Provides ImageView helpers that load resources or URLs through Glide, with optional
 * placeholders, transformations and failure callbacks, plus a resolver that turns an ImageSource
 * into a Drawable. The URL loaders layer up: loadImageWithDefaults feeds loadImageWithCallback,
 * and loadImageWithDefaultTransform feeds loadImageWithTransformation, each filling in defaults
 * such as a grey placeholder.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.resources11.ColorRes
import bitmaps.CenterCropTransform
import bitmaps.CircleCropTransform
import com.bumptech.glide.Glide
import drawables.ContextDrawables
import requestoptions.MultiTransformOptions
import transformation.ImageTransformation

/**
 * Drawable sources return their own drawable, resource ids are looked up through ContextDrawables,
 * and the empty source gives null.
 */
fun ImageSource.resolveDrawable(context: Context): Drawable? = when (this) {
    is ImageSource.DrawableSource -> {
        // The tint is set on the same drawable object that is returned, not on a copy; with no
        // tint it is returned unchanged.
        drawable.also { tint?.let { colorRes -> it.setTint(context.getColor(colorRes)) } }
    }

    is ImageSource.ResourceIdSource -> {
        ContextDrawables.getDrawable(context, resId)
    }

    ImageSource.EmptySource -> {
        null
    }
}

fun ImageView.loadResourceInto(resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/**
 * Loads a resource with a crop transform taking 0 followed by a circle crop taking radius, both
 * passed in one options object.
 */
fun ImageView.loadRoundedResourceInto(resId: Int, radius: Int) {
    Glide.with(this).load(resId)
        .apply(
            MultiTransformOptions().transform(
                CenterCropTransform(0),
                CircleCropTransform(radius)
            )
        )
        .into(this)
}

fun ImageView.loadImageWithTransformation(
    imageUrl: String?,
    cornerRadius: Int,
    placeholderResId: Int,
    transformation: ImageTransformation<Bitmap>
) {
    // A positive radius pairs the given transformation with CircleCropTransform; for example 8
    // yields both, while 0 or a negative value uses the transformation alone with the flag true.
    val requestOptions = if (cornerRadius > 0) {
        MultiTransformOptions().transform(
            transformation,
            CircleCropTransform(cornerRadius)
        )
    } else {
        MultiTransformOptions().transform(
            transformation,
            true
        )
    }

    // A null imageUrl is passed to Glide as is; the placeholder resource shows while the request
    // is pending.
    Glide.with(this).load(imageUrl)
        .placeholder(placeholderResId)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadImageWithCallback(
    imageUrl: String?,
    placeholderResId: Int,
    onLoadFailed: (() -> Unit)?
) {
    Glide.with(this).load(imageUrl)
        .placeholder(placeholderResId)
        .listener(onLoadFailed?.let { callback -> DrawableLoadListener(callback) })
        .into(this)
}

/**
 * Loads with no failure callback and, by default, the grey color resource as placeholder.
 */
fun ImageView.loadImageWithDefaults(
    imageUrl: String?,
    placeholderResId: Int = ColorRes.grey
) {
    this.loadImageWithCallback(imageUrl, placeholderResId, null)
}

/**
 * With the defaults, cornerRadius 0 takes the single-transform branch using
 * CenterCropTransform(0).
 */
fun ImageView.loadImageWithDefaultTransform(
    imageUrl: String?,
    cornerRadius: Int = 0,
    placeholderResId: Int = ColorRes.grey,
    transformation: ImageTransformation<Bitmap> = CenterCropTransform(0)
) {
    this.loadImageWithTransformation(
        imageUrl,
        cornerRadius,
        placeholderResId,
        transformation
    )
}
