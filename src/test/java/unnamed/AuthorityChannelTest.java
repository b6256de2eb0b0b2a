/*
 * Tests AuthorityChannel and the ChannelCore beneath it, using a unary method whose marshaller
 * streams a string's bytes and parses nothing, and a listener that keeps only each close's status.
 * Two tests use the remote channel from ComponentFactory6. They check that its first call closes
 * as unavailable and that its state changes reach LogTracer's logger under the tracer's id. The
 * third test builds a core whose resolver stays silent and queues a call. It then hands the
 * balancer a picker and checks that the call replays on the picked stream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.junit.Test;

public final class AuthorityChannelTest {

  private static CacheEntryCodec<String, String> method() {
    // Each call builds a fresh descriptor with only the name, the unary type and the marshallers
    // set. parse returns null because no test here reads a response.
    MethodBuilder builder = CacheEntryCodec.newBuilder();
    builder.type = MethodType.UNARY;
    builder.fullMethodName = "lens.Service/Get";
    builder.requestMarshaller = builder.responseMarshaller = new Comparable2<String>() {
      @Override public InputStream stream(String value) {
        return new ByteArrayInputStream(value.getBytes());
      }

      @Override public String parse(InputStream stream) {
        return null;
      }
    };
    return builder.build();
  }

  private static ResultHandler<String> recorder(List<ResponseSource> closes) {
    return new ResultHandler<String>() {
      @Override public void onHeaders(Headers headers) {}

      // Only the close status is kept, so a test can count closes and read their code.
      @Override public void onFinished(ResponseSource status, Headers trailers) {
        closes.add(status);
      }

      @Override public void onResult(String value) {}
    };
  }

  /**
   * A call on the lens session's remote channel goes through the channel core: leaving idle starts
   * the balancer and the resolver, whose error becomes the picker that fails the call.
   */
  @Test
  public void aCallOnTheRemoteChannelEndsUnavailable() {
    AuthorityChannel channel = (AuthorityChannel)
        ComponentFactory6.createRemoteCameraKitClient(null, null, null, null, null, null, null, null, null);
    List<ResponseSource> closes = new ArrayList<>();

    channel.newCall(method(), CallOptions.DEFAULT).start(recorder(closes), new Headers());

    // The close has already come by the time start returns, with no looper or executor run, so the
    // resolver's failure and the failing picker are handled within start.
    assertEquals(1, closes.size());
    assertEquals(StatusCode.UNAVAILABLE, closes.get(0).code);
    assertEquals(ConnectivityState.TRANSIENT_FAILURE, channel.channel.stateManager.state);
    assertEquals(1, channel.channel.toggleController.callsFailed.get());
  }

  /** The remote channel writes its state changes to the tracer's logger under its id. */
  @Test
  public void theRemoteChannelLogsItsStateChangesUnderItsId() {
    List<LogRecord> records = new ArrayList<>();
    Handler handler = new Handler() {
      @Override public void publish(LogRecord record) {
        records.add(record);
      }

      @Override public void flush() {}

      @Override public void close() {}
    };
    LogTracer.LOGGER.addHandler(handler);
    // Level ALL lets the FINEST idle-exit record through; the level and the handler are undone in
    // finally so later tests log as before.
    LogTracer.LOGGER.setLevel(Level.ALL);
    try {
      AuthorityChannel channel = (AuthorityChannel)
          ComponentFactory6.createRemoteCameraKitClient(null, null, null, null, null, null, null, null, null);
      channel.newCall(method(), CallOptions.DEFAULT).start(recorder(new ArrayList<>()), new Headers());

      LogTracer tracer = ((LoggerAdapter) channel.channel.channelLogger).logger;
      String id = "[" + tracer.logId + "] ";
      // Record 0 must be the idle exit and record 1 the move to TRANSIENT_FAILURE, so nothing else
      // may be logged between them at any level.
      assertEquals(id + "Exiting idle mode", records.get(0).getMessage());
      assertEquals(Level.FINEST, records.get(0).getLevel());
      assertTrue(records.get(1).getMessage(),
          records.get(1).getMessage().startsWith(id + "Entering TRANSIENT_FAILURE state with picker: "));
    } finally {
      LogTracer.LOGGER.removeHandler(handler);
      LogTracer.LOGGER.setLevel(null);
    }
  }

  /**
   * A call made while the balancer has picked nothing waits in the delayed transport; once the
   * balancer gives a picker, the call's stream opens on the picked transport and what the call did
   * meanwhile reaches it in order.
   */
  @Test
  public void aWaitingCallReplaysOnThePickedTransport() {
    // A resolver factory whose resolver does nothing on begin, so the balancer gets no addresses
    // or errors and has no picker until the test gives one.
    UriFactory silentResolvers = new UriFactory() {
      @Override public HttpResponse fetch(URI target, FetchOptions options) {
        return new HttpResponse() {
          @Override public String name() {
            return "server";
          }

          @Override public void begin(CallContext context) {}

          @Override public void finish() {}

          @Override public void cancel() {}
        };
      }

      @Override public String getName() {
        return "silent";
      }
    };
    ChannelCore core = new ChannelCore(silentResolvers, URI.create("silent://server"),
        new PickFirstLoadBalancerProvider(), Runnable::run,
        () -> null, new MessageLogger() {
          @Override public void log(int level, String message) {}

          @Override public void logFormatted(int level, String format, Object... args) {}
        }, 0, new ToggleController(new ClockNanos()));
    List<String> streamCalls = new ArrayList<>();
    // Records the name of each method called on the stream, in call order.
    RenderEventListener stream = (RenderEventListener) Proxy.newProxyInstance(
        RenderEventListener.class.getClassLoader(), new Class<?>[] {RenderEventListener.class},
        (proxy, called, args) -> streamCalls.add(called.getName()));
    List<ResponseSource> closes = new ArrayList<>();

    ClientCall<String, String> call = new AuthorityChannel(core, "server").newCall(method(), CallOptions.DEFAULT);
    call.start(recorder(closes), new Headers());
    call.sendMessage("hello");
    call.halfClose();
    // Before a picker exists the call waits in the delayed transport: no stream method has run,
    // and the aggregator holds the one pending call.
    assertEquals(List.of(), streamCalls);
    assertEquals(1, core.inUseAggregator.items.size());

    Subchannel picked = new Subchannel() {
      @Override public StreamFactory activeTransport() {
        return new StreamFactory() {
          @Override public TypeInstanceId typeInstanceId() {
            return null;
          }

          @Override public RenderEventListener newStream(CacheEntryCodec<?, ?> method, Headers headers, CallOptions options) {
            return stream;
          }
        };
      }
    };
    // READY with a picker for this subchannel drains the pending call onto the stream that the
    // subchannel's transport opens.
    core.activeHelper.updateBalancingState(ConnectivityState.READY, new SuccessResult(PickOutcome.withSubchannel(picked)));

    assertEquals(List.of("onFrameReady", "writeMessage", "flush", "onReset"), streamCalls);
    assertEquals(ConnectivityState.READY, core.stateManager.state);
    // The in-use count dropping to 0 with no close recorded shows the call moved onto the stream
    // instead of failing.
    assertEquals(0, core.inUseAggregator.items.size());
    assertEquals(List.of(), closes);
  }
}
