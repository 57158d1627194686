/*
 * Injection entry point for the working-schedule bottom sheet's Hilt base.
 */
package app.clubs.schedule;

public interface BindingFragmentInjector {
    void inject(WorkingScheduleBottomSheet workingScheduleBottomSheet);
}
