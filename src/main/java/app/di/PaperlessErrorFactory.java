/*
 * Builds the paperless error view model for a flag, taking the user, empty, key-value and
 * analytics dependencies plus the logout handler from the wrapped component's providers; each
 * create call asks the providers again instead of keeping them.
 */
package app.di;

import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorViewModel;

public final class PaperlessErrorFactory implements PaperlessErrorViewModel.Factory {
	public final Components.AppComponent component;

	public PaperlessErrorFactory(Components.AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final PaperlessErrorViewModel create(boolean z) {
		Components.AppComponent appComponent = this.component;
		return new PaperlessErrorViewModel(z, appComponent.component.userRepository.get(), appComponent.component.emptyRepository.get(), appComponent.component.logoutHandler.get(), appComponent.component.keyValueStore.get(), appComponent.component.analyticsSender.get());
	}
}
