package authinfo;

/**
 * Implemented by the fragment component, which writes AuthInfoFragment's members.
 */
public interface AuthInfoFragmentInjector {
    void inject(AuthInfoFragment fragment);
}
