package app.main;

import ru.galvofen.lifestyle.presentation.main.MainFragment;

/**
 * Implemented by the object from generatedComponent(); BaseBindingFragment casts it to inject.
 */
public interface MainFragmentInjector {

    void inject(MainFragment fragment);
}
