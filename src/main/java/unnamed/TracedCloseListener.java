package unnamed;

final class TracedCloseListener<RespT>
    extends ForwardingClientCallListener.SimpleForwardingClientCallListener {

  private final SettableFuture<Void> completer;

  public TracedCloseListener(
      ClientCall.Listener responseListener, SettableFuture<Void> completer, byte[] unused) {
    super(responseListener, null);
    this.completer = completer;
  }

  @Override
  public final void onClose(ResponseSource status, Headers headers) {
    // The finally block sets the completion even if the delegate's onClose throws, so the attached
    // future is always completed.
    try {
      super.onClose(status, headers);
    } finally {
      completer.set(null);
    }
  }
}
