package chaindocs;

import ru.galvofen.lifestyle.presentation.documents.CommonDocumentsFragment;

/**
 * The component from generatedComponent() is cast to this, so it must implement it.
 */
public interface CommonDocumentsInjector {
    void inject(CommonDocumentsFragment fragment);
}
