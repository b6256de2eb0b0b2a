package unnamed;

import java.io.IOException;

public interface LensTrackProvider {
   void reset();

   /**
    * Declares IOException and InterruptedException, so callers must handle both.
    */
   PlaybackEvent readSample(ExtractorInput input, long position) throws IOException, InterruptedException;
}
