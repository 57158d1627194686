/*
 * Tries each ImageHeaderParser in list order and returns the first answer that is not the
 * fallback: -1 from a, UNKNOWN from b and c. The stream methods mark once and reset after each
 * parser, so every parser starts at the same position; c instead calls h3.a_2.c on the buffer
 * after each parser. A null source or an empty list gives the fallback.
 */
package com.bumptech.glide.load;

import O2.b_2;

import U2.z_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static int a(ArrayList list, InputStream inputStream, b_2 byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        } else {
            InputStream inputStream1 = inputStream;
            // A stream that cannot mark is replaced by a z_2 built over it and the pool, and all
            // later reads and resets go to that object.
            if (!inputStream.markSupported()) {
                inputStream1 = new z_2(inputStream, byteArrayPool);
            }

            // 5242880 is 5 × 1024 × 1024 bytes; by the InputStream contract, a reset may fail if a
            // parser reads further than that past the mark.
            inputStream1.mark(5242880);
            int size = list.size();

            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
                int orientation;

                try {
                    orientation = imageHeaderParser.d(inputStream1, byteArrayPool);
                } finally {
                    // The reset is in finally, so a parser that throws still rewinds the stream,
                    // and the exception then ends the search.
                    inputStream1.reset();
                }

                if (orientation != -1) {
                    return orientation;
                }
            }

            return -1;
        }
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, b_2 byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            InputStream inputStream1 = inputStream;
            if (!inputStream.markSupported()) {
                inputStream1 = new z_2(inputStream, byteArrayPool);
            }

            inputStream1.mark(5242880);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object object = list.get(i);

                try {
                    ImageHeaderParser.ImageType type = ((ImageHeaderParser) object).c(inputStream1);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    // This also runs on the early return, so a found type comes back with the
                    // stream already at the mark.
                    inputStream1.reset();
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            int size = list.size();

            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);

                try {
                    ImageHeaderParser.ImageType type = ((ImageHeaderParser) obj).a(byteBuffer);

                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    // Runs after every parser, including the one whose type is returned and one
                    // that throws.
                    h3.a_2.c(byteBuffer);
                }

            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }
}
