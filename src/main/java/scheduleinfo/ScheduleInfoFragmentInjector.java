package scheduleinfo;

/**
 * Implemented by the fragment component, which writes ScheduleInfoFragment's members.
 */
public interface ScheduleInfoFragmentInjector {
    void inject(ScheduleInfoFragment fragment);
}
