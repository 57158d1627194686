package paperless;

import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment;

/**
 * The component from generatedComponent() is cast to this, so it must implement it.
 */
public interface PaperlessErrorInjector {
    void inject(PaperlessErrorFragment fragment);
}
