/*
 * Rebuilds the activity's navigation arguments from a Bundle. A non-null PdfViewerParams must be
 * stored under the key pdfViewerParams.
 */
package pdfviewer2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model.PdfViewerParams

data class PdfViewerActivityArgs(val pdfViewerParams: PdfViewerParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewerActivityArgs {
            // The class loader is set before any read so the bundle can unparcel PdfViewerParams,
            // an app class, when it is fetched below.
            bundle.setClassLoader(PdfViewerActivityArgs::class.java.classLoader)

            val param = when {
                bundle.containsKey("pdfViewerParams").not() -> {
                    throw IllegalArgumentException(
                        "Required argument \"pdfViewerParams\" is missing and does not have an android:defaultValue"
                    )
                }

                // This tests the class, not the stored value, so it gives the same result on every
                // call; if it were false, every call would throw UnsupportedOperationException.
                Parcelable::class.java.isAssignableFrom(PdfViewerParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PdfViewerParams::class.java) -> {
                    // A key that is present but mapped to null yields null, which the elvis turns
                    // into IllegalArgumentException; a value of another type throws
                    // ClassCastException.
                    bundle["pdfViewerParams"] as PdfViewerParams?
                }

                else -> throw UnsupportedOperationException(
                    "${PdfViewerParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException(
                "Argument \"pdfViewerParams\" is marked as non-null but was passed a null value."
            )

            return PdfViewerActivityArgs(param)
        }
    }
}
