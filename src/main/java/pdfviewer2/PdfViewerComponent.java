/*
 * Type the activity component is cast to before its null check.
 */
package pdfviewer2;

public interface PdfViewerComponent {
}
