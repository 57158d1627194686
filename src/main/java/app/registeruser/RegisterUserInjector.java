/*
 * Declares the one call that injects dependencies into a RegisterUserFragment.
 */
package app.registeruser;

import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment;

public interface RegisterUserInjector {
  void injectRegisterUserFragment(RegisterUserFragment fragment);
}
