package welbevik;

/**
 * The fragment component implements this, so the owned service sets' tab page gets its view model
 * factory on attach.
 */
public interface ZalbeDorOwnedTabInjector {
  void inject(ZalbeDorOwnedTabFragment fragment);
}
