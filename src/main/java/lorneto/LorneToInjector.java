package lorneto;

import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment;

/**
 * Implemented by the component that get2() returns for LorneToFragment.
 */
public interface LorneToInjector {
  void inject(LorneToFragment lorneToFragment);
}
