package trainerdetails;

import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment;

/**
 * Component entry point cast from generatedComponent() to inject TrainerDetailsFragment.
 */
public interface TrainerDetailsFragmentInjector {
    void inject(TrainerDetailsFragment trainerDetailsFragment);
}
