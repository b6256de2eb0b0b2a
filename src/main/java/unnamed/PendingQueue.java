package unnamed;

/**
 * The signals that a subscriber queues while another thread emits, kept in order for the emitting
 * thread to drain: arrays of four, each with a fifth slot that links to the next array. Callers
 * add and drain under their own lock; a caller may replace the first signal through {@link #head}.
 */
public final class PendingQueue<T> {
  private static final int CAPACITY = 4;

  public final Object[] head = new Object[CAPACITY + 1];
  private Object[] tail = head;
  private int offset;

  public void add(T value) {
    if (offset == CAPACITY) {
      Object[] next = new Object[CAPACITY + 1];
      tail[CAPACITY] = next;
      tail = next;
      offset = 0;
    }
    tail[offset++] = value;
  }

  /** Hands each signal in order to the emitter, until it asks to stop or none are left. */
  public void drainTo(ValueEmitter emitter) {
    Object[] array = head;
    while (array != null) {
      for (int i = 0; i < CAPACITY; i++) {
        Object value = array[i];
        if (value == null) {
          break;
        }
        if (emitter.emit(value)) {
          return;
        }
      }
      array = (Object[]) array[CAPACITY];
    }
  }

  /**
   * Hands each queued signal in order to the subject: a subscription, a value, or the terminal
   * signal, after which nothing more is delivered.
   */
  @SuppressWarnings("unchecked")
  public void drainTo(StreamSubject<?> subject) {
    drainTo(value -> {
      if (NotificationLite.isComplete(value)) {
        subject.onComplete();
        return true;
      }
      if (value instanceof CancelSignal) {
        subject.onError(((CancelSignal) value).error);
        return true;
      }
      if (value instanceof NotificationSubscription) {
        subject.subscribeActual(((NotificationSubscription) value).subscription);
      } else {
        ((StreamSubject<Object>) subject).onNext(value);
      }
      return false;
    });
  }
}
