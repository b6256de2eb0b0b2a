/*
 * Queries CodecRegistry for "audio/raw" codecs with both flags false and keeps only the first
 * match. It returns null for an empty list, otherwise a new CodecInfo holding just that codec's
 * name, other fields null or fixed to true, false, false.
 */
package unnamed;

import java.util.List;

public final class RawAudioCodecProvider implements DefaultImplHolder {
   public static final CodecInfo findRawAudioCodec() {
      List<CodecInfo> codecs = CodecRegistry.findCodecs("audio/raw", false, false);
      CodecInfo codec;
      if (codecs.isEmpty()) {
         codec = null;
      } else {
         codec = codecs.get(0);
      }

      if (codec == null) {
         return null;
      } else {
         String name = codec.name;
         return new CodecInfo(name, null, null, null, true, false, false);
      }
   }
}
