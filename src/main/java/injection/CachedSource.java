package injection;

import javax.inject.Provider;

/**
 * A provider that builds its value once and then hands out the same instance (the push_x
 * component's scoped bindings).
 */
@SuppressWarnings("rawtypes")
public interface CachedSource extends Provider {
}
