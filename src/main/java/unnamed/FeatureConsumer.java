/*
 * For each Feature it receives, passes that feature's flags for the stored featureClass to the
 * kfv's i. WebCoordinatorInfo.getFeatureTypes uses it to gather per-type values from every kept
 * feature.
 */
package unnamed;

import java.util.function.Consumer;

public final class FeatureConsumer implements Consumer {
   public final kfv builder;
   public final Class featureClass;

   public FeatureConsumer(kfv builder, Class featureClass) {
      this.builder = builder;
      this.featureClass = featureClass;
   }

   @Override
   public final void accept(Object o) {
      kfv builder = this.builder;
      Class featureClass = this.featureClass;
      builder.i(((Feature) o).getFlags().getFeatureFlags(featureClass));
   }
}
