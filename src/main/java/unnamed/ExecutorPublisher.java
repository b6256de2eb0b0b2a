/*
 * Wraps a Requester along with an Executor and passes cancel and execute straight to the delegate.
 * copy and clone both return a new wrapper around delegate.copy() that shares the same executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorPublisher<T> implements Requester<T> {
   public final Requester<T> delegate;
   public final Executor executor;

   public ExecutorPublisher(Executor executor, Requester<T> delegate) {
      this.executor = executor;
      this.delegate = delegate;
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final Requester<T> copy() {
      return new ExecutorPublisher<>(this.executor, this.delegate.copy());
   }

   @Override
   public final Response<T> execute() {
      return this.delegate.execute();
   }

   @Override
   public final Object clone() {
      return new ExecutorPublisher<>(this.executor, this.delegate.copy());
   }
}
