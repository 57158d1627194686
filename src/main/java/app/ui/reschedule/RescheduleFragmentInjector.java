package app.ui.reschedule;

import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment;

/**
 * The cast target for the component from get() in InjectableRescheduleFragment.
 */
public interface RescheduleFragmentInjector {
    void injectRescheduleFragment(RescheduleFragment fragment);
}
