package clubssearch;

/**
 * Implemented by the fragment component, which writes ClubsSearchFragment's members.
 */
public interface ClubsSearchFragmentInjector {
    void inject(ClubsSearchFragment fragment);
}
