/*
 * Declares the single method that injects dependencies into the App instance.
 */
package app.di;

import ru.galvofen.lifestyle.app.App;

public interface AppInjector {
  void injectApp(App app);
}
