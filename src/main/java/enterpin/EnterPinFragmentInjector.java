package enterpin;

import ru.galvofen.lifestyle.presentation.auth.pincode.enter.EnterPinFragment;

/**
 * Implemented by the object from generatedComponent(); PinFragment casts it to inject.
 */
public interface EnterPinFragmentInjector {

    void inject(EnterPinFragment fragment);
}
