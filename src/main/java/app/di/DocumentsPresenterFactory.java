/*
 * Builds a documents view model from the list and flag passed in, fetching the user repository,
 * logout handler, key-value store and analytics sender from the wrapped component's providers on
 * every call and making a new URL resolver each time.
 */
package app.di;

import java.util.List;

import docs.DocumentUrlResolver;
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioViewModel;

public final class DocumentsPresenterFactory implements QuaroLioViewModel.Factory {
	public final Components.AppComponent component;

	public DocumentsPresenterFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final QuaroLioViewModel create(List list, boolean z) {
		Components.AppComponent appComponent = this.component;
		return new QuaroLioViewModel(z, list, appComponent.component.userRepository.get(), appComponent.component.logoutHandler.get(), new DocumentUrlResolver(), appComponent.component.keyValueStore.get(), appComponent.component.analyticsSender.get());
	}
}
