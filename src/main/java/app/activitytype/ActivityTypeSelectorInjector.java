/*
 * The fragment component's inject method for the activity type selector sheet.
 */
package app.activitytype;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.ActivityTypeSelectorBottomSheet;

public interface ActivityTypeSelectorInjector {
    void inject(ActivityTypeSelectorBottomSheet sheet);
}
