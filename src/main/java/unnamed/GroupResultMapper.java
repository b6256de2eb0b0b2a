/*
 * Scans the whole result list once for each request in the shared ProcessingState, in the order
 * the requests were added, keeping each result whose output that request lists. A result shared by
 * two requests lands in both bundles, and a request that matches nothing gets an empty one.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Groups loaded frame results into one bundle per request. */
public final class GroupResultMapper implements Function2 {
  public final ProcessingState state;

  public GroupResultMapper(ProcessingState state) {
    this.state = state;
  }

  @Override
  public Object apply(Object o) {
    ProcessingState state = this.state;
    Collection results8 = (List) o;

    kfv bundles = kfx.h();
    for (ComponentSpec request : state.requests) {
      ResourceResolver2 manager19 = state.manager;

      kfv results17 = kfx.h();
      for (FrameResult frameResult : (Collection<FrameResult>) results8) {
        if (request.outputs.contains(frameResult.getOutput())) {
          results17.j(frameResult);
        }
      }
      bundles.j(FrameBundle.create(manager19.transformer, request, results17.g()));
    }

    return bundles.g();
  }
}
