package app.membership.clubs;

import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsFragment;

/** Injects the dependencies of a {@link MembershipClubsFragment}. */
public interface MembershipClubsFragmentInjector {
    /**
     * Implemented by the object from getComponent(); the Hilt base casts it to inject.
     */
    void injectMembershipClubsFragment(MembershipClubsFragment membershipClubsFragment);
}
