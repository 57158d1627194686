/*
 * Declares the one call that injects dependencies into a TinkoffConditionsFragment.
 */
package app.tinkoff;

import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.TinkoffConditionsFragment;

public interface TinkoffConditionsInjector {
  void injectTinkoffConditionsFragment(TinkoffConditionsFragment fragment);
}
