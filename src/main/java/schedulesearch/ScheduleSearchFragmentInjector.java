package schedulesearch;

/**
 * Implemented by the fragment component, which writes ScheduleSearchFragment's members.
 */
public interface ScheduleSearchFragmentInjector {
    void inject(ScheduleSearchFragment fragment);
}
