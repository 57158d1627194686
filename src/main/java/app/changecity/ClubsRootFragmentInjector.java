package app.changecity;

import ru.galvofen.lifestyle.presentation.clubs.root.ClubsRootFragment;

/**
 * Injects dependencies into {@link ClubsRootFragment}.
 */
public interface ClubsRootFragmentInjector {
  /**
   * Called from ClubsRootBaseFragment.onAttach, at most once per fragment instance.
   */
  void inject(ClubsRootFragment fragment);
}
