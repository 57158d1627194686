package lorneto;

/**
 * Implemented by the fragment component, which writes GiftForFriendFragment's members.
 */
public interface GiftForFriendFragmentInjector {
    void inject(GiftForFriendFragment fragment);
}
