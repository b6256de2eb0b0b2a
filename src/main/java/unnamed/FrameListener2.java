package unnamed;

/**
 * Callback over FrameData; it adds no members of its own.
 */
public interface FrameListener2 extends Callback4<FrameData> {
}
