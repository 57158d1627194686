package elratro;

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.elratro.ElraTroFragment;

/**
 * Implemented by the object from generatedComponent(); BaseElraTroFragment casts it to inject.
 */
public interface ElraTroFragmentInjector {

    void inject(ElraTroFragment fragment);
}
