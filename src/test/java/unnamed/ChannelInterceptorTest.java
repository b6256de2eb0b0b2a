/*
 * A single test checks that a failing stream, opened through ChannelInterceptor, reports its close
 * status to the caller's listener and counts as a failed call in the tracer. A stub transport
 * gives back a stream that has already failed, for any method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ChannelInterceptorTest {

  /** A stream opened through the interceptor reports its end to the caller and to the call tracer. */
  @Test
  public void failedStreamIsRecordedAndForwarded() {
    // The tracer comes from the loader factory and keeps the callsFailed and callsSucceeded
    // counters checked at the end.
    ToggleController tracer = new LoaderFactory2(new ClockNanos()).createLoader();
    // The stream fails with UNAVAILABLE and a PROCESSED progress.
    ErrorResponse failing = new ErrorResponse(ResponseSource.UNAVAILABLE, RpcProgress.PROCESSED);
    SchedulerHolder transport = new SchedulerHolder() {
      @Override public RenderEventListener newStream(CacheEntryCodec<?, ?> method, Headers headers, CallOptions options) {
        return failing;
      }
      @Override public void onStartEvent(ResponseSource source) {}
      @Override public void onStopEvent(ResponseSource source) {}
      @Override public void onFailure(TransportListener listener) {}
      @Override public TypeInstanceId typeInstanceId() { return null; }
    };
    // A one-element array lets the anonymous listener record the status it gets, since a captured
    // local can't be assigned.
    ResponseSource[] closed = new ResponseSource[1];
    TaskCallbacks listener = new TaskCallbacks() {
      @Override public void start() {}
      @Override public void attach(ConsumableStream stream) {}
      @Override public void onCompleted(Headers headers) {}
      @Override public void onCancelled(ResponseSource status, Headers headers) {}
      @Override public void onScheduled(ResponseSource status, RpcProgress progress, Headers headers) {
        closed[0] = status;
      }
    };

    // The listener is handed to the stream that the interceptor returns, which passes the failure
    // to it.
    new ChannelInterceptor(transport, tracer).newStream(null, new Headers(), CallOptions.DEFAULT).onFrameReady(listener);

    assertSame(ResponseSource.UNAVAILABLE, closed[0]);
    // The tracer counts exactly one failure and no success.
    assertEquals(1, tracer.callsFailed.get());
    assertEquals(0, tracer.callsSucceeded.get());
  }
}
