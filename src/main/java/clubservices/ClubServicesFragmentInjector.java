package clubservices;

/**
 * Implemented by the fragment component, which writes ClubServicesFragment's members.
 */
public interface ClubServicesFragmentInjector {
    void inject(ClubServicesFragment fragment);
}
