package unnamed;

/**
 * The RPC options of a call, as a call option: while enabledOption gives true, the call's streams
 * get a tracer made from its ClientStreamConfig option (ModeHeaderInterceptor).
 */
public final class RpcOptions {
  public static final CallOptions.Key<RpcOptions> KEY = CallOptions.Key.create("RpcOptions");

  public final kbc<Boolean> enabledOption;

  public RpcOptions(kbc<Boolean> enabledOption) {
    this.enabledOption = enabledOption;
  }
}
