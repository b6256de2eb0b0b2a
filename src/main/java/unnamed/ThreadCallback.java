package unnamed;

import android.os.HandlerThread;

/** Quits a handler thread, after the messages it already holds, when the scope that owns it closes. */
public final class ThreadCallback implements Closeable2 {
  private final HandlerThread thread;

  public ThreadCallback(HandlerThread thread) {
    this.thread = thread;
  }

  @Override
  public void close() {
    thread.quitSafely();
  }
}
