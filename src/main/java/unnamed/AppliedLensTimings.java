/*
 * Value record of one applied lens's timing figures: loading latency, apply duration, video
 * recording duration, a processing statistic and the average camera frame rate. Equality, hashing
 * and the text form all cover the same six fields, so two records match only when every field
 * matches, with nulls allowed for the lens and the statistic.
 */
package unnamed;

public final class AppliedLensTimings {
   public final LensSource lensId;
   public final long loadingLatencyMillis;
   public final long applyDurationMillis;
   public final long videoRecordingDurationMillis;
   public final Statistic processingStatistic;
   public final double cameraFpsAverage;

   public AppliedLensTimings(LensSource lensId, long loadingLatencyMillis, long applyDurationMillis, long videoRecordingDurationMillis, Statistic processingStatistic, double cameraFpsAverage) {
      this.lensId = lensId;
      this.loadingLatencyMillis = loadingLatencyMillis;
      this.applyDurationMillis = applyDurationMillis;
      this.videoRecordingDurationMillis = videoRecordingDurationMillis;
      this.processingStatistic = processingStatistic;
      this.cameraFpsAverage = cameraFpsAverage;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AppliedLensTimings) {
            AppliedLensTimings timings = (AppliedLensTimings)other;
            // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, which keeps equals in line with the bit-based hash below.
            if(ObjectsUtil.equal(this.lensId, timings.lensId) && this.loadingLatencyMillis == timings.loadingLatencyMillis && this.applyDurationMillis == timings.applyDurationMillis && this.videoRecordingDurationMillis == timings.videoRecordingDurationMillis && ObjectsUtil.equal(this.processingStatistic, timings.processingStatistic) && Double.compare(this.cameraFpsAverage, timings.cameraFpsAverage) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      LensSource lens = this.lensId;
      // Uses the usual 31-multiplier fold: a null lens contributes 0, and each long is reduced to
      // an int by XORing its high and low halves through LongHasher.
      int result = ((((lens != null?lens.hashCode():0) * 31 + LongHasher.hash(this.loadingLatencyMillis)) * 31 + LongHasher.hash(this.applyDurationMillis)) * 31 + LongHasher.hash(this.videoRecordingDurationMillis)) * 31;
      Statistic statistic = this.processingStatistic;
      int statisticHash = statistic != null ? statistic.hashCode() : 0;
      // Hashing the raw bits keeps hashCode consistent with Double.compare in equals; for example,
      // -0.0 and 0.0 have different bits and so hash differently.
      long fpsBits = Double.doubleToLongBits(this.cameraFpsAverage);
      return (result + statisticHash) * 31 + (int)(fpsBits ^ fpsBits >>> 32);
   }

   @Override
   public final String toString() {
      return "AppliedLensTimings(lensId=" + this.lensId + ", loadingLatencyMillis=" + this.loadingLatencyMillis + ", applyDurationMillis=" + this.applyDurationMillis + ", videoRecordingDurationMillis=" + this.videoRecordingDurationMillis + ", processingStatistic=" + this.processingStatistic + ", cameraFpsAverage=" + this.cameraFpsAverage + ")";
   }
}
