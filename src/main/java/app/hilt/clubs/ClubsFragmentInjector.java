/*
 * Declares the call through which the component fills in the clubs fragment's dependencies, made
 * once from its base's onAttach.
 */
package app.hilt.clubs;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.ClubsFragment;

/**
 * Injects dependencies into {@link ClubsFragment}.
 */

public interface ClubsFragmentInjector {
  void injectClubsFragment(ClubsFragment injectedFragment);
}
