package unnamed;

/** A stream as a StreamHolder keeps it; its users read nothing from it. */
public interface HeldStream {
}
