package unnamed;

/**
 * A stream that a camera session made from one or more outputs. Requests name it, and a capture's
 * frame is picked out by it.
 */
public interface CaptureResult2 {}
