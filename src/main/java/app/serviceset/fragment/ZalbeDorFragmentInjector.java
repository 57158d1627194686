/*
 * Declares the one inject call that ZalbeDorBaseFragment makes on its generated component.
 */
package app.serviceset.fragment;

import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment;

public interface ZalbeDorFragmentInjector {
  void inject(WelbeVikFragment fragment);
}
