package unnamed;

public final class WebCoordinatorPeer {
   public final es fragment;
   public final ScopedInstances<CoordinatorObserver> peers;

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
