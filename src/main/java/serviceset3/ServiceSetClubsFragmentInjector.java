package serviceset3;

/**
 * Implemented by the fragment component, which writes ServiceSetClubsFragment's members.
 */
public interface ServiceSetClubsFragmentInjector {
    void inject(ServiceSetClubsFragment fragment);
}
