package phonecode.ui;

import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeFragment;

/**
 * Implemented by the object from generatedComponent(); phonecode.ui.BaseFragment casts it to inject.
 */
public interface PhoneCodeFragmentInjector {

    void inject(PhoneCodeFragment fragment);
}
