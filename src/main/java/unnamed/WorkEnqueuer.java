package unnamed;

import java.util.UUID;

/** Can enqueue {@link WorkSpec}s. */
public interface WorkEnqueuer {

  /**
   * Enqueue work.
   *
   * @return A future of the id of the enqueued work.
   */
  ListenableFuture2<UUID> enqueue(WorkSpec workSpec);
}
