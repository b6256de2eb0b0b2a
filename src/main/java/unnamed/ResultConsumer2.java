/*
 * Consumes a fragment and queues the stored WebRequest in the peer state's callback registry. The
 * accepted fragment is not used. The peer state is looked up again through the owner on each call,
 * and nothing is queued once isDone() returns true.
 */
package unnamed;

import java.util.function.Consumer;

public final class ResultConsumer2 implements Consumer {
   public final WebCoordinatorHolder owner;
   public final WebRequest callback;

   public ResultConsumer2(WebCoordinatorHolder owner, WebRequest callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void accept(Object o) {
      WebCoordinatorHolder owner = this.owner;
      WebRequest callback = this.callback;
      es fragment = (es) o;
      PeerState peerState = owner.getPeerState();
      Checks.checkNotNull(peerState);
      if (peerState.isDone()) {
         return;
      }
      peerState.component.callbackRegistry.get().add(callback);
   }
}
