package unnamed;

import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class AuthorityChannel2Test {

  /** The wrapped channel: records what reaches it and opens a fixed stream. */
  private static final class Wrapped implements SchedulerHolder {
    final RenderEventListener stream =
        (RenderEventListener) Proxy.newProxyInstance(
            RenderEventListener.class.getClassLoader(), new Class<?>[] {RenderEventListener.class}, (p, m, a) -> null);
    final List<ResponseSource> stopped = new ArrayList<>();
    Headers headers;

    @Override
    public RenderEventListener newStream(CacheEntryCodec<?, ?> method, Headers headers, CallOptions options) {
      this.headers = headers;
      return stream;
    }

    @Override
    public TypeInstanceId typeInstanceId() {
      return null;
    }

    @Override
    public void onStartEvent(ResponseSource source) {}

    @Override
    public void onStopEvent(ResponseSource source) {
      stopped.add(source);
    }

    @Override
    public void onFailure(TransportListener listener) {}
  }

  @Test
  public void streamsAndStopsGoToTheWrappedChannel() {
    Wrapped wrapped = new Wrapped();
    AuthorityChannel2 channel = new AuthorityChannel2(wrapped, "example.test");
    Headers headers = new Headers();

    assertSame(wrapped.stream, channel.newStream(null, headers, new CallOptions()));
    assertSame(headers, wrapped.headers);
    channel.onStopEvent(ResponseSource.CANCELLED);
    assertSame(ResponseSource.CANCELLED, wrapped.stopped.get(0));
  }
}
