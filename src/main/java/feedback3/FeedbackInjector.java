/*
 * Declares the one call that injects dependencies into a FeedbackFragment.
 */
package feedback3;

import ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment;

public interface FeedbackInjector {
  void injectFeedbackFragment(FeedbackFragment fragment);
}
