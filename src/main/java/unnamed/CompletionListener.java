package unnamed;

/**
 * Runs once a scheduled task's future is done (run or cancelled) and takes the task back from the
 * main thread's queue, so that a cancelled task never runs.
 */
public final class CompletionListener implements Runnable {
  private final Runnable command;

  public CompletionListener(Runnable command, short[] unusedMarker) {
    this.command = command;
  }

  @Override
  public final void run() {
    ThreadChecks.removeCallbacks(command);
  }
}
