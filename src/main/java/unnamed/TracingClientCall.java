/*
 * Client call that starts the wrapped call inside a trace span: start binds a DelayedCallTask to
 * the tracer and runs it at once, which calls startWithTrace.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class TracingClientCall<ReqT, RespT>
    extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {

  final String spanName;
  final TraceReference tracer;

  public TracingClientCall(ClientCall<ReqT, RespT> next, String spanName, TraceReference tracer) {
    super(next);
    this.spanName = spanName;
    this.tracer = tracer;
  }

  @Override
  public final void start(ResultHandler responseListener, Headers headers) {
    TraceReference.bindRunnable(tracer, new DelayedCallTask(this, responseListener, headers, null)).run();
  }

  public final void startWithTrace(ResultHandler responseListener, Headers headers) {
    TraceScope scope = TraceContext.startSpan(spanName);
    try {
      SettableFuture<Void> onCompletion = SettableFuture.create();
      // The span is tied to a future that completes when the call finishes, so it lasts past this
      // method.
      scope.attach(onCompletion);

      super.start(new TracedCloseListener<RespT>(responseListener, onCompletion, null), headers);
    } catch (Throwable error) {
      try {
        scope.close();
      } catch (Throwable closeError) {
        error.addSuppressed(closeError);
      }
      throw error;
    }
    scope.close();
  }
}
