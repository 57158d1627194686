package peldador;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment;

/**
 * The fragment component is cast to this on the card sharing form's first attach.
 */
public interface PeldaDorFormInjector {
    void inject(PeldaDorFormFragment fragment);
}
