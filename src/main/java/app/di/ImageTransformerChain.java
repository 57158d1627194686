/*
 * Turns a Drawable resource into another resource by handing it to one of two delegate
 * transcoders, chosen by the drawable's runtime type. The pool and both delegates are fixed at
 * construction.
 */
package app.di;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import imaging.bitmap.BitmapResource;
import imaging.gif.GifDrawable;
import imaging.options.Options;
import imaging.pool.BitmapPool;
import imaging.resource.Resource;
import imaging.transcode.ResourceTranscoder;

public final class ImageTransformerChain implements ResourceTranscoder {
    /**
     * Stored as Object and cast to BitmapPool only inside transcode, so a value of another type
     * fails with ClassCastException at that point rather than at construction.
     */
    public final Object bitmapPool;
    public final Object bitmapTransformation;
    public final Object drawableTransformation;

    public ImageTransformerChain(Object object, Object object2, Object object3) {
        this.bitmapPool = object;
        this.bitmapTransformation = object2;
        this.drawableTransformation = object3;
    }

    // Bitmap drawables are wrapped and passed on, GIF drawables go to the other transcoder, anything else is unsupported.
    @Override
    public Resource transcode(Resource resource, Options options) {
        // The resource must hold a Drawable, or this cast throws ClassCastException.
        Drawable drawable = (Drawable)resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            // The bitmap is wrapped against the stored pool before the first delegate sees it.
            BitmapResource bitmapResource = BitmapResource.obtain((BitmapPool)this.bitmapPool, bitmap);
            return ((ResourceTranscoder)this.bitmapTransformation).transcode(bitmapResource, options);
        }
        else if (drawable instanceof GifDrawable) {
            // The GIF path passes the original resource through unchanged, with no wrapping.
            return ((ResourceTranscoder)this.drawableTransformation).transcode(resource, options);
        }
        else return null;
    }
}
