/*
 * Injects the home container; ViewBindingFragment casts its generated component to this.
 */
package home;

import ru.galvofen.lifestyle.presentation.home.HomeContainerFragment;

public interface HomeContainerFragmentInjector {
  void injectHomeContainerFragment(HomeContainerFragment homeContainerFragment);
}
