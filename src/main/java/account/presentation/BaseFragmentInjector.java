/*
 * The component is cast to this type to inject SelectClubBottomSheet on attach.
 */
package account.presentation;

public interface BaseFragmentInjector {

    void injectBaseFragment(SelectClubBottomSheet selectClubBottomSheet);
}
