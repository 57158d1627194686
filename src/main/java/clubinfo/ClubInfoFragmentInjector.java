package clubinfo;

/**
 * Implemented by the fragment component, which writes ClubInfoFragment's members.
 */
public interface ClubInfoFragmentInjector {
    void inject(ClubInfoFragment fragment);
}
