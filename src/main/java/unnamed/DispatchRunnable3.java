package unnamed;

/**
 * Hands the runnable, as wrapped by the executor, to the dispatcher.
 */
public final class DispatchRunnable3 implements Runnable {

  public final Executor2 executor;
  public final Dispatcher2 dispatcher2;
  public final Runnable runnable;

  public DispatchRunnable3(Executor2 executor, Dispatcher2 dispatcher2,
      Runnable runnable) {
    this.executor = executor;
    this.dispatcher2 = dispatcher2;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    // The runnable is wrapped on each run, not when this object is built.
    dispatcher2.dispatch(this.executor.wrap(this.runnable));
  }
}
