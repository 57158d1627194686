package app.ui.objectives;

import ru.galvofen.lifestyle.presentation.objective.about.AboutObjectivesFragment;

/**
 * The type that ObjectivesBaseFragment casts its generated component to; it is used at most once
 * per instance.
 */
public interface AboutObjectivesInjector {

    void inject(AboutObjectivesFragment aboutObjectivesFragment);
}
