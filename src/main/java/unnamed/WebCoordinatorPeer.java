package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class WebCoordinatorPeer {
   public final es fragment;
   public final ScopedInstances<CoordinatorObserver> peers;
   /** The requests that the coordinator's web content is to load, in the order they were added. */
   public final Provider6<Queue<WebRequest>> callbackRegistry = InstanceFactory.of(new ArrayDeque<>());

   public WebCoordinatorPeer(es fragment, ScopedInstances<CoordinatorObserver> peers) {
      // The trace section spans the assignments. If closing it fails while handling an error, that
      // failure is added as suppressed.
      TraceScope scope = TraceContext.beginSection("WebCoordinator postAttach");
      try {
         this.fragment = fragment;
         this.peers = peers;
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }
}
