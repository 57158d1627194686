package privolio;

import ru.galvofen.lifestyle.presentation.loginClub.PrivoLioFragment;

/**
 * Implemented by the component that generatedComponent() returns for PrivoLioFragment.
 */
public interface PrivoLioFragmentInjector {
  void inject(PrivoLioFragment privoLioFragment);
}
