/*
 * HiltConfirmPinFragmentBase casts its component to this to inject a ConfirmPinFragment.
 */
package app.pincode2;

import ru.galvofen.lifestyle.presentation.auth.pincode.confirm.ConfirmPinFragment;

public interface ConfirmPinFragmentInjector {
  void inject(ConfirmPinFragment confirmPinFragment);
}
