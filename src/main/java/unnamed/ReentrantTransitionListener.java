/*
 * Wraps a CamcorderTransitionListener and counts how many of its callbacks are running, exposing
 * the delegate through getValue and whether a callback is in progress through hasValue.
 */
package unnamed;

public final class ReentrantTransitionListener implements CamcorderTransitionListener, Slot {

  private int depth;
  public final CamcorderTransitionListener delegate;

  public ReentrantTransitionListener(CamcorderTransitionListener delegate) {
    this.delegate = delegate;
  }

  /**
   * The finally keeps depth balanced even when the delegate throws, and nested calls raise it
   * above one.
   */
  private final void runWithDepth(Runnable runnable) {
    this.depth++;
    try {
      runnable.run();
    } finally {
      this.depth--;
    }
  }

  @Override
  public final void onTransitionStarted(CamcorderStatus from, CamcorderStatus to) {
    // The extra null selects the TransitionTask overload that calls onTransitionStarted; the
    // three-argument form below calls onTransitionFinished.
    runWithDepth(new TransitionTask(this, from, to, null));
  }

  @Override
  public final void onTransitionFinished(CamcorderStatus from, CamcorderStatus to) {
    runWithDepth(new TransitionTask(this, from, to));
  }

  @Override
  public final Object getValue() {
    return this.delegate;
  }

  @Override
  public final boolean hasValue() {
    return this.depth != 0;
  }
}
