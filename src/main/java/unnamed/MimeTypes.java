package unnamed;

import android.util.Pair;

/**
 * Pairs MediaStore media type numbers with MIME prefixes: 1 with image/, 3 with video/ and 2 with
 * audio/. These are the same prefixes buildSelection uses.
 */
public final class MimeTypes {
   private static final Pair<Integer, String> imageMime = Pair.create(1, "image/");
   private static final Pair<Integer, String> videoMime = Pair.create(3, "video/");
   private static final Pair<Integer, String> audioMime = Pair.create(2, "audio/");

   static {
      FrameStoreHandle.of(imageMime, videoMime, audioMime);
   }
}
