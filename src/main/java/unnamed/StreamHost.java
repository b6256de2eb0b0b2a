package unnamed;

import java.io.Closeable;

/**
 * LensInput that takes a FrameStream and returns a Closeable for the attachment.
 */
public interface StreamHost extends LensInput {

    Closeable attachStream(FrameStream stream);

}
