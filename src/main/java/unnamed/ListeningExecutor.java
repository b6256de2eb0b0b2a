package unnamed;

/** The app's listening scheduled executor, under the name its components use. */
public interface ListeningExecutor extends BlockingExecutor, Executor2 {}
