package unnamed;

public final class TransitionTask implements Runnable {

  public final ReentrantTransitionListener owner;
  public final CamcorderStatus previous;
  public final CamcorderStatus next;
  // 0 delivers the finished callback, any other value the started one.
  private int phase;

  public TransitionTask(
      ReentrantTransitionListener ref,
      CamcorderStatus previous,
      CamcorderStatus next) {
    this.owner = ref;
    this.previous = previous;
    this.next = next;
  }

  // The extra parameter only selects this overload, which delivers the started callback.
  public TransitionTask(
      ReentrantTransitionListener ref,
      CamcorderStatus previous,
      CamcorderStatus next,
      byte[] marker) {
    this.phase = 1;
    this.owner = ref;
    this.previous = previous;
    this.next = next;
  }

  @Override
  public final void run() {
    switch (phase) {
      case 0:
        this.owner.delegate.onTransitionFinished(this.previous, this.next);
        return;
      default:
        this.owner.delegate.onTransitionStarted(this.previous, this.next);
        return;
    }
  }
}
