package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Resolves a "host" or "host:port" name with the system's resolver (DnsNameResolverProvider makes
 * it for "dns:///host" targets). begin looks the host up on the shared executor and reports its
 * addresses, as one address group, to the context, or UNAVAILABLE when the lookup fails. cancel
 * looks it up again, unless the last answer is younger than the cache time; finish stops it.
 */
public final class DnsResolver extends HttpResponse {
  /** The port of a name that gives none. */
  public static final Object defaults = 443;
  /** How long an answer is kept before cancel asks the resolver again. */
  static final long CACHE_SECONDS = 30;

  private final String authority;
  private final String host;
  private final int port;
  private final Holder2<Executor> executorResource;
  private final Stopwatch2 stopwatch;
  public final boolean isAndroid;
  private Executor executor;
  private CallContext context;
  private boolean resolving;
  private boolean finished;

  public DnsResolver(String name, FetchOptions args, Holder2<Executor> executorResource,
      Stopwatch2 stopwatch, boolean isAndroid) {
    URI nameUri = URI.create("//" + Checks.checkNotNull(name, "name"));
    Checks.checkArgument(nameUri.getHost() != null, "Invalid DNS name: %s", name);
    this.authority = Checks.checkNotNull(nameUri.getAuthority(), "authority");
    this.host = nameUri.getHost();
    this.port = nameUri.getPort() == -1 ? (Integer) defaults : nameUri.getPort();
    this.executorResource = executorResource;
    this.stopwatch = stopwatch;
    this.isAndroid = isAndroid;
  }

  @Override
  public final String name() {
    return authority;
  }

  @Override
  public final synchronized void begin(CallContext context) {
    Checks.checkState(this.context == null, "already started");
    this.context = Checks.checkNotNull(context, "listener");
    this.executor = executorResource.get();
    resolve();
  }

  @Override
  public final synchronized void cancel() {
    Checks.checkState(context != null, "not started");
    if (!stopwatch.running || stopwatch.elapsed(TimeUnit.SECONDS) >= CACHE_SECONDS) {
      resolve();
    }
  }

  @Override
  public final synchronized void finish() {
    if (finished) {
      return;
    }
    finished = true;
    if (executor != null) {
      executorResource.set(executor);
      executor = null;
    }
  }

  private void resolve() {
    if (resolving || finished) {
      return;
    }
    resolving = true;
    CallContext listener = context;
    executor.execute(() -> {
      List<SocketAddress> addresses = new ArrayList<>();
      ResponseSource error = null;
      try {
        for (InetAddress address : InetAddress.getAllByName(host)) {
          addresses.add(new InetSocketAddress(address, port));
        }
      } catch (UnknownHostException e) {
        error = ResponseSource.UNAVAILABLE.withDescription("Unable to resolve host " + host).withCause(e);
      }
      synchronized (this) {
        resolving = false;
        if (finished) {
          return;
        }
        if (error == null) {
          stopwatch.reset();
          stopwatch.start();
        }
      }
      if (error != null) {
        listener.onError(error);
      } else {
        List<AddressGroup> groups = new ArrayList<>();
        groups.add(new AddressGroup(addresses, Options.EMPTY));
        listener.onResult(new ResolvedAddresses3(groups, Options.EMPTY, null));
      }
    });
  }
}
