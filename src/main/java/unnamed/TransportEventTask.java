package unnamed;

/**
 * Tells a transport's listener of one event, chosen by the constructor: no longer in use (no
 * marker), in use again (byte[]), or terminated (char[]). The arrays are never read.
 */
public final class TransportEventTask implements Runnable {
  public final TransportListener listener;
  private int kind;

  public TransportEventTask(TransportListener listener) {
    this.listener = listener;
  }

  public TransportEventTask(TransportListener listener, byte[] inUse) {
    this.listener = listener;
    this.kind = 1;
  }

  public TransportEventTask(TransportListener listener, char[] terminated) {
    this.listener = listener;
    this.kind = 2;
  }

  @Override
  public final void run() {
    if (kind == 2) {
      listener.onTerminated();
    } else {
      listener.onInUse(kind == 1);
    }
  }
}
