package documents.list;

import ru.galvofen.lifestyle.presentation.documents.DocumentsFragment;

/**
 * The component from generatedComponent() is cast to this, so it must implement it.
 */
public interface DocumentsFragmentInjector {
    void inject(DocumentsFragment fragment);
}
