/*
 * Gives each call a fixed authority string while drawing everything else from a shared
 * ChannelCore: its executor, timer pool, output resolver, toggle controller and decompressor
 * registry. newCall prefers the executor carried in the call options and falls back to the
 * channel's default. Once the core has terminated, it stops taking timers from the pool.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AuthorityChannel extends ChannelBase {
  public final ChannelCore channel;
  public final String authority;

  public AuthorityChannel(ChannelCore channel, String authority) {
    this.channel = channel;
    // A null authority fails here, after channel is already assigned.
    Checks.checkNotNull(authority, "authority");
    this.authority = authority;
  }

  @Override public final <ReqT, RespT> ClientCall<ReqT, RespT> newCall(
      CacheEntryCodec<ReqT, RespT> method, CallOptions callOptions) {
    // The call's own executor wins over the channel's default one.
    Executor executor = callOptions.c == null ? channel.executor : callOptions.c;
    // After termination the call is built with a null scheduler instead of one taken from the
    // pool.
    ScheduledExecutorService service = channel.terminated ? null : channel.timerPool.get();
    channel.decompressorRegistryState.get();
    ClientCallImpl<ReqT, RespT> call = new ClientCallImpl<>(
        method,
        executor,
        callOptions,
        channel.outputResolver,
        service,
        channel.toggleController);
    call.o = channel.decompressorRegistry;
    return call;
  }

  @Override public final String getAuthority() {
    return authority;
  }
}
