package unnamed;

import java.util.concurrent.Callable;

/**
 * Defines a {@link Callable} for getting a {@link PortraitProcessor} instance when {@link
 * #call()} is called.
 *
 * <p>Calls {@link PortraitProcessor} from {@link
 * PortraitImageProcessingManagerImpl#processorProvider} when {@link #call()} is called.
 */
public final class ProcessorCallable implements Callable {
  public final PortraitImageProcessingManagerImpl owner;

  public ProcessorCallable(PortraitImageProcessingManagerImpl owner) {
    this.owner = owner;
  }

  /**
   * Each call asks the owner's provider again. The manager submits this once, from its
   * constructor, on its background executor.
   */
  @Override
  public Object call() {
    return (PortraitProcessor) owner.processorProvider.get();
  }
}
