/*
 * Serializes signals from several threads into one downstream StreamSubject. A thread that finds
 * emitting false sets it under the lock and calls downstream itself. A thread that finds it true
 * parks its signal in a PendingQueue for the emitting thread. done is volatile so most late calls
 * can be dropped before taking the lock, and the first terminal signal sets it.
 */
package unnamed;

public final class SerializedSubscriber<T> extends StreamSubject<T> {

  public final StreamSubject<T> downstream;

  public volatile boolean done;

  public boolean emitting;
  public PendingQueue<Object> queue;

  public SerializedSubscriber(StreamSubject<T> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void subscribeActual(Subscription s) {
    // A subscription arriving after done, checked both before and inside the lock, is cancelled
    // instead of forwarded.
    boolean cancel = true;
    if (!done) {
      synchronized (this) {
        if (!done) {
          if (emitting) {
            PendingQueue<Object> q = queue;
            if (q == null) {
              q = new PendingQueue<>();
              queue = q;
            }
            q.add(new NotificationSubscription(s));
            return;
          }
          emitting = true;
          cancel = false;
        }
      }
    }
    if (cancel) {
      s.cancel();
      return;
    }

    downstream.subscribeActual(s);

    drainLoop();
  }

  @Override
  public void subscribe(DownstreamSubscriber<? super T>
                                t) {
    downstream.subscribeObserver(t);
  }

  @Override
  public void onError(Throwable t) {
    if (done) {
      // Errors after termination go to ErrorPlugins rather than downstream, so they are not lost
      // silently.
      ErrorPlugins.reportError(t);
      return;
    }
    boolean reportError = false;
    synchronized (this) {
      if (done) {
        reportError = true;
      } else {
        done = true;
        if (emitting) {
          PendingQueue<Object> q = queue;
          if (q == null) {
            q = new PendingQueue<>();
            queue = q;
          }
          // The error is stored in the first slot of the queue's head array instead of being
          // appended like other signals.
          q.head[0] = new CancelSignal(t);
          return;
        }
        emitting = true;
      }
    }
    if (reportError) {
      ErrorPlugins.reportError(t);
      return;
    }

    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    // Completion after termination is ignored, and so are onNext calls after it.
    if (done) {
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }
      done = true;
      if (emitting) {
        PendingQueue<Object> q = queue;
        if (q == null) {
          q = new PendingQueue<>();
          queue = q;
        }
        q.add(NotificationLite.COMPLETE);
        return;
      }
      emitting = true;
    }

    downstream.onComplete();
  }

  @Override
  public void onNext(T t) {
    if (done) {
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }
      if (emitting) {
        PendingQueue<Object> q = queue;
        if (q == null) {
          q = new PendingQueue<>();
          queue = q;
        }
        q.add(t);
        return;
      }
      emitting = true;
    }

    downstream.onNext(t);

    drainLoop();
  }

  /**
   * Each turn takes the whole pending queue under the lock and drains it outside the lock, so
   * other threads can keep queueing meanwhile. emitting is cleared in the same locked step that
   * sees no queue, so no signal is left waiting with nobody to deliver it.
   */
  public void drainLoop() {
    for (; ; ) {
      PendingQueue<Object> q;

      synchronized (this) {
        q = queue;
        if (q == null) {
          emitting = false;
          return;
        }
        queue = null;
      }

      q.drainTo(downstream);
    }
  }
}
