/*
 * Lets the Hilt component inject a DisablePinFragment.
 */
package pincode.hilt;

import ru.galvofen.lifestyle.presentation.auth.pincode.disable.DisablePinFragment;

public interface DisablePinFragmentInjector {
    void inject(DisablePinFragment fragment);
}
