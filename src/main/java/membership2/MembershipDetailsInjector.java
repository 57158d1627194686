/*
 * Contract for injecting dependencies into a MembershipDetailsFragment.
 */
package membership2;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment;

public interface MembershipDetailsInjector {
    void inject(MembershipDetailsFragment membershipDetailsFragment);
}
