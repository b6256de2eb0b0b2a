package unnamed;

import java.io.Closeable;

/**
 * Source of frames giving size, rotation, facing, per-frame FrameInfo, GL texture attachment, and
 * a frame subscription that returns a Closeable.
 */
public interface FrameInput {

    Closeable subscribeFrames(ValueListener<FrameInput> listener);

    boolean isFacingFront();

    FrameInfo getFrameInfo();

    int getRotationDegrees();

    int getWidth();

    int getHeight();

    void attachToGlContext(int texName);

}
