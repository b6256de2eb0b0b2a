/*
 * Immutable options object for a detector. Its equality, hash and text form depend only on the
 * speed preference, because the constructor that sets the fields fixes the largest-face flag at
 * false.
 */
package unnamed;

public final class DetectorSettings {
   private final boolean preferSpeedOverAccuracy;
   private final boolean detectLargestFaceOnly;

   public DetectorSettings(boolean preferSpeedOverAccuracy) {
      this.preferSpeedOverAccuracy = preferSpeedOverAccuracy;
      this.detectLargestFaceOnly = false;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DetectorSettings) {
            DetectorSettings settings = (DetectorSettings)other;
            // detectLargestFaceOnly is always false, so only the speed preference is compared
            if (this.preferSpeedOverAccuracy == settings.preferSpeedOverAccuracy) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 0 for false and 31 for true, which agrees with equals comparing only the speed
      // flag.
      int result = (this.preferSpeedOverAccuracy ? 1 : 0) * 31;

      return result;
   }

   @Override
   public String toString() {
      // This prints the literal false rather than reading the field; the output still matches
      // because the field can only be false.
      return "Settings(preferSpeedOverAccuracy=" + this.preferSpeedOverAccuracy + ", detectLargestFaceOnly=" + false + ")";
   }

   /**
    * With no arguments, preferSpeedOverAccuracy defaults to false.
    */
   public DetectorSettings() {
      this(false);
   }
}
