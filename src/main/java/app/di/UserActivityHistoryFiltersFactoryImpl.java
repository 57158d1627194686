/*
 * Creates an ActivityFiltersPresenter from the selected filters and objectives, giving it the
 * key-value store, Android resources from the app context, and the analytics sender.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import dagger.internal.Preconditions;

import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi;
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi;
import ru.galvofen.lifestyle.presentation.useractivity.filters.ActivityFiltersPresenter;

public final class UserActivityHistoryFiltersFactoryImpl implements ActivityFiltersPresenter.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public UserActivityHistoryFiltersFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ActivityFiltersPresenter create(SelectedActivityFiltersUi filters,
            List<WelbeLiaDataUi> objectives) {
        Object keyValueStore = componentProvider.singletonComponent.keyValueStore.get();
        // contextHolder.context is a plain field read. checkNotNull throws NullPointerException if
        // the context has not been set, and again if getResources returns null, so a missing
        // context fails here rather than inside the presenter.
        Context context = componentProvider.singletonComponent.contextHolder.context;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        Preconditions.checkNotNull(resources);
        return new ActivityFiltersPresenter(
                filters,
                objectives,
                componentProvider.singletonComponent.keyValueStore.get(),
                resources,
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
