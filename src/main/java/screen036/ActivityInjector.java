package screen036;

import ru.galvofen.lifestyle.presentation.main.MainActivity;

/**
 * MainActivity's injector (Hilt's MainActivity_GeneratedInjector): the activity component writes
 * its members.
 */
public interface ActivityInjector {
    void injectMembers(MainActivity mainActivity);
}
