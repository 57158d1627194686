package lending;

import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment;

public interface LendingFragmentInjector {
  /**
   * Called through the cast o() result, at most once per fragment.
   */
  void injectLendingFragment(LendingFragment lendingFragment);
}
