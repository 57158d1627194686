package account;

/**
 * Implemented by the fragment component, which writes AccountInfoFragment's members.
 */
public interface AccountInfoFragmentInjector {
    void inject(AccountInfoFragment fragment);
}
