package servicesetentries;

/**
 * Implemented by the fragment component, which writes ServiceSetEntriesFragment's members.
 */
public interface ServiceSetEntriesFragmentInjector {
    void inject(ServiceSetEntriesFragment fragment);
}
