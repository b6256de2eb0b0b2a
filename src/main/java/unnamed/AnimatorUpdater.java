package unnamed;

/**
 * Listens to every animator of an AnimationSetRunner and tells the set's listener once: of the
 * start when the first animator starts, and of the end when the last one ends, which also lets
 * the set be started again.
 */
final class AnimatorUpdater implements Lifecycle {
  private final AnimationSetRunner runner;
  private boolean startReported;
  private int endCount;

  AnimatorUpdater(AnimationSetRunner runner) {
    this.runner = runner;
  }

  @Override
  public final void onRelease() {
    if (startReported) {
      return;
    }
    startReported = true;
    if (runner.listener != null) {
      runner.listener.onRelease();
    }
  }

  @Override
  public final void onDispatch() {
    if (++endCount == runner.animators.size()) {
      if (runner.listener != null) {
        runner.listener.onDispatch();
      }
      endCount = 0;
      startReported = false;
      runner.started = false;
    }
  }

  @Override
  public final void onStop() {}
}
