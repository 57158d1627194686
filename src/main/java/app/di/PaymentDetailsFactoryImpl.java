/*
 * Builds the payment details view model for one payment history item, along with the system
 * clipboard and the analytics sender from the singleton component. The clipboard is looked up
 * through the context in the app component's context holder on every create call, so that context
 * must already be set before any payment details screen is created.
 */
package app.di;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;
import dagger.internal.Preconditions;
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi;
import paymenthistory.details.PaymentDetailsViewModel;

public final class PaymentDetailsFactoryImpl implements PaymentDetailsViewModel.Factory {
    public final MainComponent.SwitchingProvider switchingProvider;

    public PaymentDetailsFactoryImpl(MainComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Creation needs the system ClipboardManager for the context.
     */
    @Override
    public PaymentDetailsViewModel create(PaymentHistoryItemUi paymentHistoryItemUi) {
        AppComponent appComponent = switchingProvider.singletonComponent;
        Context context = appComponent.contextHolder.context;
        // Throws a NullPointerException here, before any system service lookup, if the context
        // holder has no context yet.
        Preconditions.checkNotNull(context);
        Object service = ContextCompat.getSystemService(context, ClipboardManager.class);
        // A missing clipboard service becomes an immediate IllegalStateException, so the view
        // model is never built with a null clipboard.
        if (service == null) {
            throw new IllegalStateException("Required value was null.");
        }
        ClipboardManager clipboardManager = (ClipboardManager) service;
        return new PaymentDetailsViewModel(paymentHistoryItemUi, clipboardManager, switchingProvider.singletonComponent.analyticsSender.get());
    }
}
