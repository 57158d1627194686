// Stand-in for Yandex MapKit (not served by Maven Central): an image for a map icon, here from an app resource.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public abstract class ImageProvider {

    public abstract String getId();

    public abstract Bitmap getImage();

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider() {
            @Override
            public String getId() {
                return "resource:" + resourceId;
            }

            @Override
            public Bitmap getImage() {
                Drawable drawable = ContextCompat.getDrawable(context, resourceId);
                int w = Math.max(1, drawable.getIntrinsicWidth());
                int h = Math.max(1, drawable.getIntrinsicHeight());
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
                return bitmap;
            }
        };
    }
}
