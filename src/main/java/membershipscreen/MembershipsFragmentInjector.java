package membershipscreen;

import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment;

/**
 * Implemented by the fragment component, which writes MembershipsFragment's members.
 */
public interface MembershipsFragmentInjector {
    void inject(MembershipsFragment fragment);
}
