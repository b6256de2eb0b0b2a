package unnamed;

/** Callback with start and stop hooks. */
public interface FlowCallback {
  /**
   * onStart and onStop are meant to be called as a pair, start first.
   */
  void onStart();

  void onStop();
}
