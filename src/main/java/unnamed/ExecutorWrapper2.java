/*
 * Forwards to a ScheduledExecutorProvider delegate: getExecutor casts it to SslExecutorManager and
 * returns its scheduler field, so another delegate type throws ClassCastException, and close
 * passes straight through.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorWrapper2 implements ScheduledExecutorProvider {
   public final ScheduledExecutorProvider $delegate;

   public ExecutorWrapper2(ScheduledExecutorProvider delegate) {
      this.$delegate = delegate;
   }

   @Override
   public final ScheduledExecutorService getExecutor() {
      return ((SslExecutorManager) this.$delegate).scheduler;
   }

   @Override
   public final void close() {
      this.$delegate.close();
   }
}
