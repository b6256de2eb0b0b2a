package unnamed;

/** Tells whether a frame that a {@link FrameBuffer} holds may be taken. */
public interface FrameChecker {
  boolean check(Object frame);
}
