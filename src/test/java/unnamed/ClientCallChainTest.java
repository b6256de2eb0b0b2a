/*
 * Checks three client-call wrappers against a fake channel that records what reaches it: an
 * authority interceptor placed by an intercepted channel, a tracing call that wraps the listener,
 * and an interceptor factory that reports the close status. Each test builds the chain over a
 * RecordingChannel and starts a call with a RecordingListener. It then either inspects the
 * channel's lists or fires events into the listener the channel captured. That captured listener
 * is the wrapped one the code under test passed down, so firing into it stands in for the server
 * side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public final class ClientCallChainTest {

  /** The channel under the interceptors: it records the options and the listener of each call. */
  private static final class RecordingChannel extends ChannelBase {
    /**
     * One entry per newCall, in call order; each test makes a single call and reads index 0.
     */
    final List<CallOptions> options = new ArrayList<>();
    final List<ResultHandler<Object>> listeners = new ArrayList<>();
    final List<Object> sent = new ArrayList<>();

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(
        CacheEntryCodec<ReqT, RespT> method, CallOptions callOptions) {
      options.add(callOptions);
      return new ClientCall<ReqT, RespT>() {
        @Override public void start(ResultHandler<RespT> listener, Headers headers) {
          // The raw cast lets listeners of any response type share one list; what is stored is
          // whatever listener the chain above handed down.
          listeners.add((ResultHandler) listener);
        }
        @Override public void sendMessage(ReqT message) { sent.add(message); }
        @Override public void request(int count) {}
        @Override public void halfClose() {}
        @Override public void cancel(String message, Throwable cause) {}
      };
    }

    @Override
    public String getAuthority() {
      return "base";
    }
  }

  private static final class RecordingListener extends ResultHandler<Object> {
    final List<Object> events = new ArrayList<>();

    @Override public void onHeaders(Headers headers) { events.add("headers"); }
    /**
     * Records the status object itself, so tests can check identity against ResponseSource
     * constants.
     */
    @Override public void onFinished(ResponseSource status, Headers headers) { events.add(status); }
    @Override public void onResult(Object result) { events.add(result); }
  }

  @Test
  public void authorityInterceptorSetsHostAndPortOnEachCallAndForwardsIt() {
    RecordingChannel base = new RecordingChannel();
    CallOptions options = new CallOptions();
    ChannelBase channel =
        new InterceptedChannel(base, new AuthorityInterceptor(new GrpcClientConfig("example", 443, null)));

    // A null method descriptor is enough, as RecordingChannel never reads it.
    ClientCall<Object, Object> call = channel.newCall(null, options);
    RecordingListener listener = new RecordingListener();
    call.start(listener, new Headers());
    call.sendMessage("request");

    // The options seen below the interceptor carry host:port built from the config, 443 on
    // "example", while the caller's own CallOptions still reads null afterward.
    assertEquals("example:443", base.options.get(0).getOption(AuthorityKeys.authority));
    assertEquals(null, options.getOption(AuthorityKeys.authority));
    assertSame(listener, base.listeners.get(0));
    assertEquals("request", base.sent.get(0));
    // The intercepted channel reports the base channel's authority, not the one the interceptor
    // sets per call.
    assertEquals("base", channel.getAuthority());
  }

  /**
   * True while a Robolectric-shadowed async trace section named "span" is open; the name matches
   * the one given to TracingClientCall below.
   */
  private static boolean spanOpen() {
    return ShadowTrace.getCurrentAsyncSections().stream().anyMatch(section -> section.getSectionName().equals("span"));
  }

  @Test
  public void tracingCallHandsEveryEventToTheListenerAndClosesTheSpanOnFinish() {
    RecordingChannel base = new RecordingChannel();
    RecordingListener listener = new RecordingListener();
    TracingClientCall<Object, Object> call = new TracingClientCall<>(
        base.newCall(null, new CallOptions()), "span", TraceReference.create());

    call.start(listener, new Headers());
    // The listener the tracing call handed to the base channel; events fired on it go through the
    // tracing wrapper first.
    ResultHandler<Object> wrapped = base.listeners.get(0);
    wrapped.onHeaders(new Headers());
    wrapped.onResult("response");
    // The span stays open across headers and results and closes only on onFinished.
    assertTrue(spanOpen());
    wrapped.onFinished(ResponseSource.OK, new Headers());
    assertFalse(spanOpen());

    assertTrue(wrapped instanceof TracedCloseListener);
    // Three events in arrival order: "headers", the result, then the status.
    assertEquals(3, listener.events.size());
    assertEquals("response", listener.events.get(1));
    assertSame(ResponseSource.OK, listener.events.get(2));
  }

  @Test
  public void interceptorFactoryReportsTheCloseStatusBeforeTheListenerSeesIt() {
    RecordingChannel base = new RecordingChannel();
    RecordingListener listener = new RecordingListener();
    List<Object> reported = new ArrayList<>();
    ClientInterceptorFactory factory = new ClientInterceptorFactory(status -> {
      // The listener's event count at report time; 0 proves the report runs before the wrapped
      // listener hears onFinished.
      reported.add(listener.events.size());
      reported.add(status);
      return null;
    });

    // The factory wraps the base channel's call; the listener reaching the channel is the one
    // fired on next.
    factory.interceptCall(null, new CallOptions(), base).start(listener, new Headers());
    base.listeners.get(0).onFinished(ResponseSource.INTERNAL, new Headers());

    assertEquals(0, reported.get(0));
    assertSame(ResponseSource.INTERNAL, reported.get(1));
    assertSame(ResponseSource.INTERNAL, listener.events.get(0));
  }
}
