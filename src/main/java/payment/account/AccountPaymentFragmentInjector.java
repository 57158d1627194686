package payment.account;

/**
 * Implemented by the fragment component, which writes AccountPaymentFragment's members; the fragment's Hilt base
 * casts its generated component to this type.
 */
public interface AccountPaymentFragmentInjector {
    void inject(AccountPaymentFragment fragment);
}
