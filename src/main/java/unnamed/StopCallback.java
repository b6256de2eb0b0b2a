/*
 * Receives the outcome of a recorder stop. A failure calls onError on each session listener, and
 * success calls onStopped. Iteration goes over a read-only view of the concurrent listener queue.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

final class StopCallback implements kth {
  final RecordingSession2 session;

  public StopCallback(RecordingSession2 session) {
    this.session = session;
  }

  @Override
  public final void a(Throwable failure) {
    Iterator iterator = Collections.unmodifiableCollection(this.session.listeners).iterator();

    while(iterator.hasNext()) {
      RecordingListener l = (RecordingListener) iterator.next();
      new IllegalStateException("Fail to stop", failure);
      l.onError();
    }

  }

  @Override
  public final void b(Object result) {
    Iterator iterator = Collections.unmodifiableCollection(this.session.listeners).iterator();

    while(iterator.hasNext()) {
      RecordingListener l = (RecordingListener)iterator.next();
      l.onStopped();
    }

  }
}
