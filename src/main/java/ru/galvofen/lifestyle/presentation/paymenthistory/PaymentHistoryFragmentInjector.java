package ru.galvofen.lifestyle.presentation.paymenthistory;

/**
 * Implemented by the fragment component, which writes PaymentHistoryFragment's members; the fragment's Hilt base
 * casts its generated component to this type.
 */
public interface PaymentHistoryFragmentInjector {
    void inject(PaymentHistoryFragment fragment);
}
