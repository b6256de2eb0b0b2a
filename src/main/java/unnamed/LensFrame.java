package unnamed;

/**
 * A camera frame handed to the lens session: LensSessionState2's frame subject takes them, and the
 * component's frame store keeps them. No caller reads a member of a frame yet.
 */
public interface LensFrame {
}
