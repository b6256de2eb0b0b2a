package unnamed;

import java.util.Collections;

/**
 * The providers of the lens activity scope's bindings; id picks what get() gives. 0: the listeners
 * of the lens settings store, which is the scope's lens controller (it reloads on a settings
 * change). The store takes them lazily, since the controller is built over the store.
 */
public final class LensActivityProvider<T> implements Provider6<T> {
  private final LensActivityScope scope;
  private final int id;

  public LensActivityProvider(LensActivityScope scope, int id) {
    this.scope = scope;
    this.id = id;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    switch (id) {
      case 0:
        return (T) Collections.<SettingsListener>singleton(scope.getLensController());
      case 1:
        // The audio guidance player needs a speech client (AudioClient): the app has none, so the
        // scope's getAudioGuidancePlayer() logs that guidance is not available.
        throw new IllegalStateException("No speech client for the lens audio guidance");
      default:
        throw new AssertionError(id);
    }
  }
}
