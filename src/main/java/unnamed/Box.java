package unnamed;

/** A camera stream request of its own kind, which the stream mappers tell apart from the others. */
public abstract class Box extends DualSource {
}
