package app.clubs.details2;

import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment;

/**
 * <p>An injector for {@link ClubDetailsFragment} classes.
 */
public interface ClubDetailsInjector {
  void injectFragment(ClubDetailsFragment fragment);
}
