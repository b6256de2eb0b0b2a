package unnamed;

/** {@link Runnable} to check whether the input has been initialized. */
public final class InitializedCheckRunnable implements Runnable {
  public final ImageMediaFileInitializationStage stage;

  public InitializedCheckRunnable(ImageMediaFileInitializationStage stage) {
    this.stage = stage;
  }

  @Override
  public void run() {
    // Fails the future so the cleanup transform never runs without an entry.
    Checks.checkState(stage.mediaEntry != null, "not initialized yet.");
  }
}
