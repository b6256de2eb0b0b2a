package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A trace that work runs in: a span, or what a tracer starts (see TraceSpan). Closing it ends the
 * work; attach hands the rest of the work to a future, which ends it when the future is done.
 */
public interface Traceable extends TraceScope2 {

  <F extends ListenableFuture<?>> F attach(F future);

  <F extends ListenableFuture<?>> F attachToFuture(F future);
}
