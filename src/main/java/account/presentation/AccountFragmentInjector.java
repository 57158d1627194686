/*
 * The fragment's component is cast to this type to field-inject an AccountFragment.
 */
package account.presentation;

import ru.galvofen.lifestyle.presentation.account.AccountFragment;

public interface AccountFragmentInjector {

    void injectAccountFragment(AccountFragment accountFragment);
}
