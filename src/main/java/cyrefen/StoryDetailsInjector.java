/*
 * Member injector for CyreFenBottomSheet; HiltStoryDetailsFragment casts its generated component
 * to it.
 */
package cyrefen;

public interface StoryDetailsInjector {

  void inject(CyreFenBottomSheet fragment);

}
