/*
 * Declares the single method a Hilt component uses to inject a BiometricFragment.
 */
package app.auth.biometric;

import ru.galvofen.lifestyle.presentation.auth.biometric.BiometricFragment;

public interface BiometricFragmentInjector {

    void inject(BiometricFragment biometricFragment);
}
