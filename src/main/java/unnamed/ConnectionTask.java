package unnamed;

/**
 * Delivers the close of a call to its response listener.
 */
public final class ConnectionTask extends TrackedTask {
  public final ClientCallListenerImpl owner;
  public final ResponseSource status;
  public final Headers headers;

  public ConnectionTask(ClientCallListenerImpl streamClientStreamListener,
      ResponseSource status, Headers headers) {
    super(streamClientStreamListener.call.context);
    this.owner = streamClientStreamListener;
    this.status = status;
    this.headers = headers;
  }

  @Override
  public final void execute() {
    Tracer tracer = TracerHolder.INSTANCE;
    tracer.getClass();
    tracer.getClass();
    try {
      ResponseSource status = this.status;
      Headers headers = this.headers;
      // A status recorded on the listener replaces the given one, with empty headers.
      if (this.owner.status != null) {
        status = owner.status;
        headers = new Headers();
      }
      owner.call.closed = true;
      try {
        // The response listener is notified at most once.
        if (!owner.call.observerClosed) {
          owner.call.observerClosed = true;
          this.owner.responseListener.onFinished(status, headers);
        }
      } finally {
        this.owner.call.release();
        owner.call.tracker.record(status.isOk());
      }
    } catch (Throwable e) {
      TracerHolder.INSTANCE.getClass();
      throw e;
    }

    tracer.getClass();
  }

}
