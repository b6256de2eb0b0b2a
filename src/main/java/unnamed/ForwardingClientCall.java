/*
 * Wraps a ClientCall and passes start, request, sendMessage, halfClose and cancel to the wrapped
 * call with the same arguments, so a subclass overrides only what it changes and calls super for
 * the rest. The constructor is package-private, so subclasses outside this package extend
 * SimpleForwardingClientCall, whose protected constructor takes the delegate.
 */
package unnamed;

/** A call that hands every method on to another call. */
public abstract class ForwardingClientCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
  final ClientCall<ReqT, RespT> delegate;

  ForwardingClientCall(ClientCall<ReqT, RespT> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void start(ResultHandler<RespT> listener, Headers headers) {
    delegate.start(listener, headers);
  }

  @Override
  public void request(int count) {
    delegate.request(count);
  }

  @Override
  public void sendMessage(ReqT message) {
    delegate.sendMessage(message);
  }

  @Override
  public void halfClose() {
    delegate.halfClose();
  }

  @Override
  public void cancel(String message, Throwable cause) {
    delegate.cancel(message, cause);
  }

  @Override
  public String toString() {
    // The string is named after the runtime subclass, not this class, so each wrapper's string
    // shows which wrapper it is, with the delegate's own string under the key delegate.
    ToStringHelper helper = new ToStringHelper(getClass().getSimpleName());
    helper.add("delegate", delegate);
    return helper.toString();
  }

  /** Forwards to the call given to its constructor; subclasses override what they change. */
  public abstract static class SimpleForwardingClientCall<ReqT, RespT>
      extends ForwardingClientCall<ReqT, RespT> {
    protected SimpleForwardingClientCall(ClientCall<ReqT, RespT> delegate) {
      super(delegate);
    }
  }
}
