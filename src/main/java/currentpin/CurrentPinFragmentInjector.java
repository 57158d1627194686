package currentpin;

import ru.galvofen.lifestyle.presentation.auth.pincode.current.CurrentPinFragment;

/**
 * Implemented by the object from generatedComponent(); CurrentPinBaseFragment casts it to inject.
 */
public interface CurrentPinFragmentInjector {

    void inject(CurrentPinFragment fragment);
}
