package membershipinfo;

/**
 * Implemented by the fragment component, which writes MembershipInfoFragment's members.
 */
public interface MembershipInfoFragmentInjector {
    void inject(MembershipInfoFragment fragment);
}
