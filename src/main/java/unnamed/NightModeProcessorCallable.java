/*
 * Background task that gets a NightModeProcessor2 from the manager's provider, so the processor is
 * built, including its native initialization, on the executor that runs the task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NightModeProcessorCallable implements Callable {
  public final NightModeProcessingManager manager;

  public NightModeProcessorCallable(NightModeProcessingManager nightModeProcessingManager) {
    manager = nightModeProcessingManager;
  }

  @Override
  public final Object call() {
    return (NightModeProcessor2) manager.processorProvider.get();
  }
}
