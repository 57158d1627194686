package booking.entries.args;

import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesBottomSheet;

/** Bottom Sheet Fragment member injector.*/
public interface BottomSheetInjector {
    /**
     * HiltBaseFragment calls this at most once per instance, guarded by its injected flag.
     */
    void inject(ServiceEntriesBottomSheet fragment);
}
