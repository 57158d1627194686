package forceupdate;

import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.ForceUpdateFragment;

/**
 * Implemented by the object from generatedComponent(); ForceUpdateBaseFragment casts it to inject.
 */
public interface ForceUpdateFragmentInjector {

    void inject(ForceUpdateFragment fragment);
}
