/*
 * Two implementation choices read by WebPeer and FeatureFilter; fromName throws
 * IllegalArgumentException for any other name and NullPointerException for null.
 */
package unnamed;

public enum WebImplementation {
   WEB_VIEW,
   WEB_LAYER;

   public static WebImplementation fromName(String name) {
      return Enum.valueOf(WebImplementation.class, name);
   }
}
