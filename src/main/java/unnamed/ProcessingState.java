/*
 * Mutable bookkeeping for one asynchronous resolve: the resolver, one future per distinct output,
 * the outputs already scheduled, and the requests in order, later read by GroupResultMapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ProcessingState {
  final ResourceResolver2 manager;
  public final List<ListenableFuture2<FrameResult>> resultFutures;
  public final List<FrameOutput> loadedKeys;
  public final List<ComponentSpec> requests;

  public ProcessingState(ResourceResolver2 manager) {
    this.manager = manager;
    this.resultFutures = new ArrayList<ListenableFuture2<FrameResult>>();
    this.loadedKeys = new ArrayList<FrameOutput>();
    this.requests = new ArrayList<ComponentSpec>();
  }
}
