/*
 * Stream predicate over feature Classes that WebCoordinatorInfo uses to decide which of a
 * WebConfig's features to keep for the given coordinator params.
 */
package unnamed;

import java.util.function.Predicate;

public final class FeatureFilter implements Predicate {
   public final WebConfig config;
   public final WebCoordinatorParams params;

   public FeatureFilter(WebConfig config, WebCoordinatorParams params) {
      this.config = config;
      this.params = params;
   }

   @Override
   public final boolean test(Object o) {
      WebConfig config = this.config;
      WebCoordinatorParams params = this.params;
      FeatureFlags flags = config.getFeature((Class) o).getFlags();
      // The implementation decides which support flag is read: webViewSupported for WEB_VIEW,
      // webLayerSupported for any other value. The required flag only affects the result when
      // params.incognito is true.
      return (!flags.required || !params.incognito)
            && (params.implementation.equals(WebImplementation.WEB_VIEW) ? !flags.webViewSupported : !flags.webLayerSupported);
   }
}
