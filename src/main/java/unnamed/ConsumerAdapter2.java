/*
 * For each accepted value that can receive an analytics source, sets the stored config as that
 * source. Any other value is left untouched.
 */
package unnamed;

public final class ConsumerAdapter2<T> implements Consumer2<T> {
   public final CameraKitRemoteConfig sink;

   public ConsumerAdapter2(CameraKitRemoteConfig sink) {
      this.sink = sink;
   }

   public final void accept(T value) {
      if (value instanceof AnalyticsSourceReceiver) {
         ((AnalyticsSourceReceiver)value).setAnalyticsSource(this.sink);
      }

   }
}
