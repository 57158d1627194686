/*
 * Contract for injecting dependencies into a PdfViewerFragment.
 */
package pdfviewer2;

import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerFragment;

public interface PdfViewerInjector {
    void inject(PdfViewerFragment pdfViewerFragment);
}
