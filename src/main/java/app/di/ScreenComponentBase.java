/*
 * Declares no members; it only combines the activity view-model entry point with the component
 * marker.
 */
package app.di;

import app.binding.support.ComponentMarker;
import app.viewmodels.ViewModelEntryPoints;

public abstract class ScreenComponentBase implements ViewModelEntryPoints.ActivityEntryPoint, ComponentMarker {
}
