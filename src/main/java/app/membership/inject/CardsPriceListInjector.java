package app.membership.inject;

import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListFragment;

public interface CardsPriceListInjector {
    /**
     * Called at most once per instance, on the result of o(), from
     * CardsPriceListFragmentBase.onAttach.
     */
    void injectCardsPriceList(CardsPriceListFragment fragment);
}
