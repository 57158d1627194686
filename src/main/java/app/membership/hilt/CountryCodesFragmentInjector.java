/*
 * Declares the call through which HiltFragment's component injects dependencies into a
 * CountryCodesFragment.
 */
package app.membership.hilt;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.CountryCodesFragment;

public interface CountryCodesFragmentInjector {
  void injectCountryCodesFragment(CountryCodesFragment countryCodesFragment);
}
