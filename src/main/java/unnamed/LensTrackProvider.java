/*
 * Contract for resetting state and for seeking to a position within extractor input.
 */
package unnamed;

import java.io.IOException;

public interface LensTrackProvider {
   void reset();

   PlaybackEvent seek(ExtractorInput input, long position) throws IOException, InterruptedException;
}
