package unnamed;

/** Turns a picker's outcome into the transport that a call's stream is opened on. */
public final class TransportUtil {
  /** The cached thread pool that channels and name resolvers share by default. */
  @SuppressWarnings("unchecked")
  public static final Holder2<java.util.concurrent.Executor> SHARED_EXECUTOR = new ExecutorFactory2();

  private TransportUtil() {}

  /**
   * The picked subchannel's ready transport; else, for an error that the call does not wait out,
   * a transport whose streams fail with that error; else null, and the call waits for the next
   * picker.
   */
  public static StreamFactory pickTransport(PickOutcome result, boolean waitForReady) {
    if (result.subchannel != null) {
      StreamFactory transport = result.subchannel.activeTransport();
      if (transport != null) {
        return transport;
      }
    }
    if (!result.status.isOk() && !waitForReady) {
      return new FailingTransportFactory(result.status, RpcProgress.PROCESSED);
    }
    return null;
  }
}
