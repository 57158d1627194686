package authprofile;

/**
 * Implemented by the fragment component, which writes AuthProfileFragment's members.
 */
public interface AuthProfileFragmentInjector {
    void inject(AuthProfileFragment fragment);
}
