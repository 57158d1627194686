/*
 * Runs when the PDF viewer activity first gets a context and marks it injected. It then only
 * checks that the activity's component exists.
 */
package pdfviewer2;

import android.content.Context;

import java.util.Objects;

import androidx.activity.contextaware.OnContextAvailableListener;

import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerActivity;

public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * The activity whose injected flag and component this listener uses.
     */
    public final HiltPdfViewerActivity activity;

    public ActivityContextListener(HiltPdfViewerActivity hiltPdfViewerActivity) {
        this.activity = hiltPdfViewerActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltPdfViewerActivity hiltPdfViewerActivity = this.activity;
        // The flag lives on the activity, so a repeated context callback does nothing.
        if (hiltPdfViewerActivity.injected) {
            return;
        }
        hiltPdfViewerActivity.injected = true;
        // Builds the activity component on first use through componentSource; a failing cast
        // throws ClassCastException.
        PdfViewerComponent component = (PdfViewerComponent) hiltPdfViewerActivity.generatedComponent();
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) hiltPdfViewerActivity;
        // The component has nothing to inject into the activity; only its presence is checked.
        Objects.requireNonNull(component);
    }
}
