package clubfilters;

/**
 * Implemented by the fragment component, which writes ClubFiltersFragment's members.
 */
public interface ClubFiltersFragmentInjector {
    void inject(ClubFiltersFragment fragment);
}
