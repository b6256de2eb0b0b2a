package unnamed;

/** Queued when a call finds no picker yet: takes the channel out of idle, so that one is made. */
public final class PickerRetryTask implements Runnable {
  public final OutputResolver resolver;

  public PickerRetryTask(OutputResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public final void run() {
    resolver.owner.exitIdle();
  }
}
