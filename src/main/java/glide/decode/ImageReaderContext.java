/*
 * Groups the array pool, bitmap pool, content resolver and header parsers for image decoding into
 * one immutable holder. Each reference is assigned once in the constructor and none is copied, so
 * later changes the caller makes to the parser list show through here.
 */
package glide.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import M2.b_2;

import O2.i_2;

import java.util.ArrayList;
import java.util.List;

public final class ImageReaderContext {
    public final b_2 arrayPool;
    public final O2.b_2 bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> headerParsers;

    public ImageReaderContext(
            ArrayList headerParsers2,
            b_2 arrayPool2,
            i_2 bitmapPool2,
            ContentResolver contentResolver2) {
        arrayPool = arrayPool2;
        bitmapPool = bitmapPool2;
        contentResolver = contentResolver2;
        headerParsers = headerParsers2;
    }
}
