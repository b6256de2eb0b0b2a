/*
 * Scores one track format against selection parameters and orders candidates by that score. The
 * constructor derives every criterion once: whether the format is handled, its match score for the
 * preferred language, the default flag, whether bitrate and width are within limits, and the first
 * default-language position that matches. compareTo checks these in a fixed priority, each
 * breaking ties for the one before, and ends with width, height and bitrate. A supported format, a
 * higher score or a set flag compares greater.
 */
package unnamed;

public final class TrackCandidate implements Comparable<TrackCandidate> {
   public final ParcelableSettings parameters;
   public final int bitrate;
   public final int width;
   public final int height;
   public final String label;
   public final int languageIndex;
   public final int languageScore;
   public final boolean formatSupported;
   public final int selectionScore;
   public final boolean isDefault;
   public final boolean withinLimits;

   public TrackCandidate(RendererFormat format, ParcelableSettings parameters, int support) {
      this.parameters = parameters;
      this.label = TrackSelectionUtil.normalizeString(format.language);
      int foundScore = 0;
      boolean supported = TrackSelectionUtil.isFormatHandled(support, false);
      this.formatSupported = supported;
      int score = TrackSelectionUtil.getFormatSupport(format, parameters.preferredLanguage, false);
      this.selectionScore = score;
      boolean defaultFlag;
      // Bit 1 of selectionFlags marks the format as a default selection.
      if (1 == (format.selectionFlags & 1)) {
         defaultFlag = true;
      } else {
         defaultFlag = false;
      }

      this.isDefault = defaultFlag;
      this.width = format.width;
      this.height = format.height;
      this.bitrate = format.bitrate;
      boolean limitsMet;
      // A value of -1 means unknown and passes; height is not checked. Example: bitrate 800000
      // against a maximum of 1000000 with width -1 is within limits.
      if ((this.bitrate == -1 || this.bitrate <= parameters.maxBitrate) && (this.width == -1 || this.width <= parameters.maxWidth)) {
         limitsMet = true;
      } else {
         limitsMet = false;
      }

      this.withinLimits = limitsMet;
      String[] languages = Crc32Tables.defaultLanguages();
      int index = 0;

      // first language with a positive match; its position and score rank the candidate
      while(true) {
         if (index >= languages.length) {
            // With no match, the index becomes Integer.MAX_VALUE and the score stays 0, so the
            // candidate ranks below any candidate that matched.
            index = Integer.MAX_VALUE;
            break;
         }

         int languageSupport = TrackSelectionUtil.getFormatSupport(format, languages[index], false);
         if (languageSupport > 0) {
            foundScore = languageSupport;
            break;
         }

         ++index;
      }

      this.languageIndex = index;
      this.languageScore = foundScore;
   }

   @Override
   public final int compareTo(TrackCandidate other) {
      boolean supported = this.formatSupported;
      boolean otherSupported = other.formatSupported;
      // A supported format outranks an unsupported one whatever the later criteria say.
      if (supported != otherSupported) {
         byte result;
         if (supported) {
            result = 1;
         } else {
            result = -1;
         }

         return result;
      } else {
         int score = this.selectionScore;
         int otherScore = other.selectionScore;
         if (score != otherScore) {
            // A higher preferred-language score ranks higher.
            return TrackSelectionUtil.compareInts(score, otherScore);
         } else {
            boolean limitsMet = this.withinLimits;
            boolean otherLimitsMet = other.withinLimits;
            if (limitsMet != otherLimitsMet) {
               byte result;
               if (limitsMet) {
                  result = 1;
               } else {
                  result = -1;
               }

               return result;
            } else {
               boolean strict = this.parameters.strictOrdering;
               boolean defaultFlag = this.isDefault;
               boolean otherDefaultFlag = other.isDefault;
               if (defaultFlag != otherDefaultFlag) {
                  byte result;
                  if (defaultFlag) {
                     result = 1;
                  } else {
                     result = -1;
                  }

                  return result;
               } else {
                  int index = this.languageIndex;
                  int otherIndex = other.languageIndex;
                  if (index != otherIndex) {
                     // Negated so an earlier list position ranks higher, e.g. index 0 beats index
                     // 2.
                     return -TrackSelectionUtil.compareInts(index, otherIndex);
                  } else {
                     int langScore = this.languageScore;
                     int otherLangScore = other.languageScore;
                     if (langScore != otherLangScore) {
                        return TrackSelectionUtil.compareInts(langScore, otherLangScore);
                     } else {
                        int direction;
                        // If this candidate is within limits and supported, larger width, height
                        // and bitrate rank higher; otherwise the sign flips and smaller ones are
                        // preferred.
                        if (this.withinLimits && this.formatSupported) {
                           direction = 1;
                        } else {
                           direction = -1;
                        }

                        int ownWidth = this.width;
                        int otherWidth = other.width;
                        if (ownWidth == otherWidth) {
                           int ownHeight = this.height;
                           int otherHeight = other.height;
                           if (ownHeight == otherHeight) {
                              // With equal width and height, differing labels return 0, so bitrate
                              // only decides between candidates whose labels match.
                              if (!Crc32Tables.areEqual(this.label, other.label)) {
                                 return 0;
                              }

                              return direction * TrackSelectionUtil.compareInts(this.bitrate, other.bitrate);
                           }

                           return direction * TrackSelectionUtil.compareInts(ownHeight, otherHeight);
                        } else {
                           return direction * TrackSelectionUtil.compareInts(ownWidth, otherWidth);
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
