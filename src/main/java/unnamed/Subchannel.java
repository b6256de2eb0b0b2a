package unnamed;

/** A connection to one server address that a picker hands a call to. */
public abstract class Subchannel {
}
