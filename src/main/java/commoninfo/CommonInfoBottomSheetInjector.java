package commoninfo;

/**
 * The fragment component implements this to give the common information sheet its members.
 */
public interface CommonInfoBottomSheetInjector {
    void inject(CommonInfoBottomSheet sheet);
}
