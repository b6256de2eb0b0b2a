package unnamed;

/** The dependencies that allow a class to perform a retrying operation. */
public final class RetryDependencies {
  /**
   * Only holds the providers; nothing is resolved here.
   */
  public final Provider6<ListeningExecutor> scheduler;

  public final Provider6<FutureCache> sessionProvider;

  public RetryDependencies(
      Provider6<ListeningExecutor> scheduler,
      Provider6<FutureCache> sessionProvider) {
    this.scheduler = scheduler;
    this.sessionProvider = sessionProvider;
  }
}
