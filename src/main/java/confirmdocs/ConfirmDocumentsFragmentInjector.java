package confirmdocs;

import ru.galvofen.lifestyle.presentation.auth.confirmdocs.ConfirmDocumentsFragment;

/**
 * Implemented by the object from generatedComponent(); confirmdocs.BaseFragment casts it to inject.
 */
public interface ConfirmDocumentsFragmentInjector {

    void inject(ConfirmDocumentsFragment fragment);
}
