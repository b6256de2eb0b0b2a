package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An activity, fragment or view that injects itself: a() hands out its generated component, built
 * on first use and the same one after.
 */
public interface udp extends GeneratedComponentManager<Object> {
  Object a();

  /** Hilt's name of a(): the view component managers ask an activity or fragment for its component by it. */
  @Override
  default Object generatedComponent() {
    return a();
  }
}
