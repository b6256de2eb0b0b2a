/*
 * Background task that gets a LinearizedGcamAeImpl from the manager's provider, so the
 * implementation is built, including its native initialization, on the executor that runs the
 * task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LinearizedAeImplCallable implements Callable {
  public final LinearizedGcamAeManager manager;

  public LinearizedAeImplCallable(LinearizedGcamAeManager linearizedGcamAeManager) {
    manager = linearizedGcamAeManager;
  }

  @Override
  public final Object call() {
    return (LinearizedGcamAeImpl) manager.implProvider.get();
  }
}
