/*
 * Cast target for the component in HiltPackageGiftsFragment.onAttach, which passes itself in once.
 */
package app.hilt.packagegifts;

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts.PackageGiftsFragment;

public interface PackageGiftsFragmentInjector {
    void injectPackageGiftsFragment(PackageGiftsFragment packageGiftsFragment);
}
