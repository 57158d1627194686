/*
 * Injection entry point that the change-email Hilt base casts its component to.
 */
package app.emailchange;

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailFragment;

public interface ChangeEmailFragmentInjector {
    void inject(ChangeEmailFragment changeEmailFragment);
}
