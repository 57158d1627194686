package app.pincode.nav;

import ru.galvofen.lifestyle.presentation.auth.pincode.create.CreatePinFragment;

/**
 * Implemented by the object from generatedComponent(); NavPinCodeBaseFragment casts it to inject.
 */
public interface CreatePinFragmentInjector {

    void inject(CreatePinFragment fragment);
}
