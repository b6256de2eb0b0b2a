package unnamed;

/**
 * A fragment, activity or view of the app that holds a peer: the object that does its work. Each
 * class writes getPeer(); callers that ask for peer() reach the same peer. A class that writes both
 * (CaptureActivity, ResultImageLayout, LensLauncherActivity) gives the two names its own meanings.
 */
public interface ComponentAware<T> {

  T getPeer();

  default T peer() {
    return getPeer();
  }
}
