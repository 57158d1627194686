package app.di;

import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.EmailCodeParams;
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeViewModel;

public final class EmailCodeFactory implements EmailCodeViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public EmailCodeFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Shares the countdown timer provider with ChangeEmailFactory. The key-value store is the last
     * constructor argument here, so check the order when editing.
     */
    @Override
    public final EmailCodeViewModel create(EmailCodeParams params) {
        return new EmailCodeViewModel(
                params,
                componentProvider.singletonComponent.countDownTimer.get(),
                componentProvider.singletonComponent.reviewRepository.get(),
                componentProvider.singletonComponent.analyticsSender.get(),
                componentProvider.singletonComponent.keyValueStore.get()
        );
    }
}
