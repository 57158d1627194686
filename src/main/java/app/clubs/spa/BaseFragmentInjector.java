/*
 * HiltBaseFragment casts its component to this type to inject ClubSpaFragment once.
 */
package app.clubs.spa;

public interface BaseFragmentInjector {
    void injectFragment(ClubSpaFragment clubSpaFragment);
}
