/*
 * Builds the sign form view model for two strings, combining a schedule adapter from a
 * SingletonComponent helper, a new URL resolver, the key-value store, the app's Resources and the
 * analytics sender, all drawn from the wrapped component.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import data.ScheduleAdapter;
import docs.DocumentUrlResolver;
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel;
import storage.KeyValueStore;
import util.NullChecks;

public final class SignPresenterFactory implements SignTinkoffFormViewModel.SignTinkoffFormViewModelFactory {
	public final Components.AppComponent component;

	public SignPresenterFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final SignTinkoffFormViewModel create(String str, String str2) {
		Components.AppComponent appComponent = this.component;
		ScheduleAdapter scheduleAdapter = SingletonComponent.createScheduleAdapter(appComponent.component);
		DocumentUrlResolver documentUrlResolver = new DocumentUrlResolver();
		SingletonComponent component = appComponent.component;
		KeyValueStore keyValueStore = component.keyValueStore.get();
		// The context holder keeps the context in a field that is not typed as Context, so it is
		// cast here; the Resources handed to the view model are taken from this context.
		Context context = (Context) component.contextHolder.context;
		NullChecks.checkNotNull(context);
		Resources resources = context.getResources();
		NullChecks.checkNotNull(resources);
		return new SignTinkoffFormViewModel(str, str2, scheduleAdapter, documentUrlResolver, keyValueStore, resources, component.analyticsSender.get());
	}
}
