/*
 * The call the fragment base casts its Hilt component to, in order to inject
 * UserActivityDetailsFragment.
 */
package app.events2;

import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment;

public interface UserActivityDetailsFragmentInjector {
  void injectUserActivityDetailsFragment(UserActivityDetailsFragment userActivityDetailsFragment);
}
