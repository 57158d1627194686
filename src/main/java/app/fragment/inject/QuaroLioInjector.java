/*
 * Injection entry point that HiltFragment casts its generated component to before passing in the
 * fragment to be filled.
 */
package app.fragment.inject;

import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment;

public interface QuaroLioInjector {
    void injectDocumentsFragment(QuaroLioFragment quaroLioFragment);
}
