/*
 * Declares the activity-retained Hilt component. It exposes the entry point that builds activity
 * components and the retained-lifecycle entry point.
 */
package app.di;

public abstract class AppActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
