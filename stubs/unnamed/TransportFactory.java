package unnamed;

import java.net.URI;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the network transport of the app's gRPC channels to Google's servers (the speech
 * service among them), which can't be reached here. The channel that it opens is the app's own
 * (ChannelCore, with the pick-first balancer), but the name of the server never resolves: each
 * call ends at once with UNAVAILABLE.
 */
public final class TransportFactory {
  private static ScheduledExecutorService timer;

  public ChannelBase newChannel(ChannelEnvironment environment) {
    UriFactory unreachable = new UriFactory() {
      @Override public HttpResponse fetch(URI target, FetchOptions options) {
        return new HttpResponse() {
          @Override public String name() {
            return target.getAuthority();
          }

          @Override public void begin(CallContext context) {
            context.onError(ResponseSource.UNAVAILABLE.withDescription("No server can be reached"));
          }

          @Override public void finish() {}

          @Override public void cancel() {}
        };
      }

      @Override public String getName() {
        return "unavailable";
      }
    };
    MessageLogger log = new LoggerAdapter(
        new LogTracer(TypeInstanceId.forClass(ChannelCore.class, null)), TimeSource.get());
    ChannelCore core = new ChannelCore(unreachable, URI.create("unavailable://unavailable"),
        new PickFirstLoadBalancerProvider(), Runnable::run,
        TransportFactory::timer, log, 0, new ToggleController(new ClockNanos()));
    return new AuthorityChannel(core, core.nameResolver.name());
  }

  private static synchronized ScheduledExecutorService timer() {
    if (timer == null) {
      timer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "channel-timer");
        thread.setDaemon(true);
        return thread;
      });
    }
    return timer;
  }
}
