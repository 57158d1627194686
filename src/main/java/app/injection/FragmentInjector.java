/*
 * Declares the one injection entry point that the Hilt fragment base calls on attach.
 */
package app.injection;

import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment;

public interface FragmentInjector {
  void injectDetailsFragment(MelreRaFragment melreRaFragment);
}
