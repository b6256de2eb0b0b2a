/*
 * A recording session around a built recorder, holding its listeners and state; it starts in
 * READY. stop is allowed only from STARTED or PAUSED. Under the lock it moves to STOPPED, then
 * sends the recorder's stop result to StopCallback on the executor.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class RecordingSession2 {
  private final Executor executor;
  public final Recorder2 recorder;
  private RecordingState3 state;
  public final ConcurrentLinkedQueue<RecordingListener> listeners;
  private final Object lock = new Object();

  public RecordingSession2(Recorder2 recorder, Executor executor) {
    new SessionCallback(this);
    this.executor = executor;
    this.recorder = recorder;
    listeners = new ConcurrentLinkedQueue();
    state = RecordingState3.READY;
  }

  public final void stop() {
    synchronized(lock) {
      kbg.v(this.state == RecordingState3.STARTED || this.state == RecordingState3.PAUSED, "%s or %s is expected but we get %s", RecordingState3.STARTED, RecordingState3.PAUSED, this.state);
      // The state is set before the recorder stops, so a second stop call fails the state check.
      this.state = RecordingState3.STOPPED;
      kug.j(this.recorder.stop(), new StopCallback(this), this.executor);
    }


  }
}
