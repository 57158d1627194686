/*
 * Receives dependencies for a SybeVoBottomSheet from the generated component.
 */
package app.injection.distance;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet;

public interface SybeVoInjector {
  void inject(SybeVoBottomSheet sybevo);
}
