package unnamed;

/** Marks, as a call option, a call made through a TikTok RPC stub. */
public final class RpcStubMarker {
  public static final CallOptions.Key<RpcStubMarker> KEY = CallOptions.Key.create("RpcStubMarker");
}
