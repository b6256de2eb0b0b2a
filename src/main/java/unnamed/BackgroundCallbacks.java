package unnamed;

/**
 * Subscription callbacks that also hear when a fetch of new data starts and ends, so that they can
 * show the data they have as being refreshed.
 */
public interface BackgroundCallbacks {
  void onFetchStarted();

  void onFetchCompleted();
}
