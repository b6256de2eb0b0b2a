package unnamed;

/** Takes the signals that were queued while another emission ran, one at a time. */
public interface ValueEmitter {
  /** Delivers one queued signal; true when nothing more is to be delivered. */
  boolean emit(Object value);
}
