/*
 * Static helpers that build LensData from a LensInfo and map an int onto ApiLevel.
 */
package unnamed;

import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.LensInfo;

import java.util.List;

public class LensInfoConverter {
   /**
    * Wraps the lens id in a LensSource and passes the capability flags of info, in this order,
    * together with the given assets.
    */
   public static final LensData createLensData(LensInfo info, List<? extends LensAsset> assets) {
      return new LensData(new LensSource(info.getLensId()), info.supportsTouchApi(), info.supportsPresetApi(), info.supportsExternalImage(), info.isTouchBlocking(), info.hasAudioEffect(), info.hasAudioAnalysis(), info.isBitmojiRequired(), info.isRedirectToBitmojiAppRequired(), assets);
   }

   public static final ApiLevel toApiLevel(int level) {
      // The level is shifted to a zero-based index: 1 gives PUBLIC, 2 gives PRIVATE, 3 gives DEV,
      // and any other nonzero level, such as 4, throws InvalidStateException. Level 0 ends in a
      // NullPointerException from throw null.
      int index = level - 1;
      if(level == 0) {
         throw null;
      } else {
         ApiLevel apiLevel;
         if(index != 0) {
            if(index != 1) {
               if(index != 2) {
                  throw new InvalidStateException();
               }

               apiLevel = ApiLevel.DEV;
            } else {
               apiLevel = ApiLevel.PRIVATE;
            }
         } else {
            apiLevel = ApiLevel.PUBLIC;
         }

         return apiLevel;
      }
   }
}
