package unnamed;

/**
 * Task which runs a provider when the feature is enabled, then flushes and clears the
 * instrumentation context.
 */
public final class DeferredTask2 implements Task2 {
  public final Provider task;

  public DeferredTask2(Provider task) {
    this.task = task;
  }

  @Override
  public final void run() {
    Provider task = this.task;
    // When the feature is off, the provider is not run and the context is neither flushed nor
    // cleared.
    if (!StartupFlags2.isEnabled()) {
      return;
    }
    task.get();
    Instrumentation.get().context.flush();
    Instrumentation.get().context.clear();
  }
}
