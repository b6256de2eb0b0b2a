package unnamed;

/** The stream configuration of a call, as a call option, that its stream tracer is made from. */
public final class ClientStreamConfig {
  public static final CallOptions.Key<ClientStreamConfig> KEY = CallOptions.Key.create("ClientStreamConfig");
}
