/*
 * Decodes an SVG stream into a BitmapDrawable sized for the screen density. The constructor throws
 * unless ClubSpaViewModelKt.HAS_SVG is set. decode parses the stream and scales the document size
 * by density. It then renders into a bitmap of that size through a canvas scaled by the same
 * factor.
 */
package svg;

import media.MediaDecoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

public final class SvgDecoder extends MediaDecoder {
	@NonNull
	public final Resources resources;

	public SvgDecoder(@NonNull final Resources resources) {
		this.resources = resources;
		if (!ClubSpaViewModelKt.HAS_SVG)
			throw new IllegalStateException("`com.caverock:androidsvg:*` dependency is missing, please add to your project explicitly if you wish to use SVG media-decoder");
	}

	@NonNull
	@Override
	public final Drawable decode(@NonNull final InputStream inputStream) {
		final SVG svg;
		try {
			// Parse failures come back as IllegalStateException with the original exception as the
			// cause.
			svg = SVG.getFromInputStream(inputStream);
		} catch (SVGParseException e) {
			throw new IllegalStateException("Exception decoding SVG", e);
		}
		final float svgWidth = svg.getDocumentWidth();
		final float svgHeight = svg.getDocumentHeight();
		final float scale = resources.getDisplayMetrics().density;
		// Adding .5 before the int cast rounds to the nearest pixel: a width of 100.3 at density
		// 2.0 gives 200.6 + .5 = 201.1, so 201.
		final int scaledWidth = (int) (scale * svgWidth + .5F);
		final int scaledHeight = (int) (scale * svgHeight + .5F);
		final Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_4444);
		final Canvas canvas = new Canvas(bitmap);
		// Scaling the canvas lets the SVG draw in its own document units while filling the
		// density-scaled bitmap.
		canvas.scale(scale, scale);
		svg.renderToCanvas(canvas);
		return new BitmapDrawable(resources, bitmap);
	}

	@NonNull
	public final Set<String> getMimeTypes() {
		// Reports SVG as the only MIME type this decoder handles.
		return Collections.singleton("image/svg+xml");
	}
}
