/*
 * IOException reporting that a MediaMuxer could not be made for a given file path and output
 * format; it keeps the underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class MuxerCreationException extends IOException {
    public MuxerCreationException(String filePath, int muxerOutputFormat, Throwable cause) {
        super("Unable to create MediaMuxer with file path " + filePath + " and format " + muxerOutputFormat, cause);
    }
}
