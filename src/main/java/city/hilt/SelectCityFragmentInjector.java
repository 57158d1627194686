/*
 * Hilt's component is cast to this interface to inject SelectCityFragment.
 */
package city.hilt;

import ru.galvofen.lifestyle.presentation.auth.city.SelectCityFragment;

public interface SelectCityFragmentInjector {
    void inject(SelectCityFragment selectCityFragment);
}
