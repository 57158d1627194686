/*
 * Declares no members of its own and only combines the entry-point, marker and ClubDetailsState
 * interfaces that a subclass must implement.
 */
package app.di;

import app.activity.ActivityComponents;
import app.binding.support.ComponentMarker;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ComponentBase implements FragmentGetContextFix.FragmentContextFixEntryPoint, ActivityComponents.BuilderEntryPoint, ComponentMarker, ClubDetailsState {
}
