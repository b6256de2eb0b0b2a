package unnamed;

/** A connection to one server address that a picker hands a call to. */
public abstract class Subchannel {
  /** The transport that is ready for new streams now, or null while there is none. */
  public abstract StreamFactory activeTransport();
}
