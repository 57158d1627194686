package app.hilt.objectivepromotion;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionFragment;

/**
 * Injects dependencies into {@link WelbeLiaPromotionFragment}.
 */

public interface WelbeLiaPromotionInjector {
  /**
   * Called from WelbeLiaPromotionFragmentBase.onAttach, at most once per fragment instance.
   */
  void injectWelbeLiaPromotionFragment(WelbeLiaPromotionFragment injectedFragment);
}
