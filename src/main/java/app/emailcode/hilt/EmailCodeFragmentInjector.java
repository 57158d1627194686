/*
 * Declares the hook through which a generated component injects an EmailCodeFragment's members.
 */
package app.emailcode.hilt;

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment;

public interface EmailCodeFragmentInjector {
    void injectEmailCodeFragment(EmailCodeFragment emailCodeFragment);
}
