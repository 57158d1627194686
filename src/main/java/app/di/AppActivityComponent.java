/*
 * Declares the activity-level Hilt component. It combines Hilt's activity entry points with the
 * screen036.ActivityInjector and pdfviewer2.PdfViewerComponent injector interfaces.
 */
package app.di;

public abstract class AppActivityComponent implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, screen036.ActivityInjector, pdfviewer2.PdfViewerComponent {}
