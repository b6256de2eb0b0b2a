/*
 * Listener wrapper that passes the finish on, then completes a future; the finally block completes
 * it even when the wrapped listener throws.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

final class TracedCloseListener<RespT>
    extends DelegatingCall<RespT> {

  private final SettableFuture<Void> completer;

  public TracedCloseListener(
      ResultHandler responseListener, SettableFuture<Void> completer, byte[] unused) {
    super(responseListener);
    this.completer = completer;
  }

  @Override
  public final void onFinished(ResponseSource status, Headers headers) {
    try {
      super.onFinished(status, headers);
    } finally {
      completer.set(null);
    }
  }
}
