/*
 * Maps a feature Class to the Feature registered for it in the owner's WebConfig, for stream map()
 * steps in WebCoordinatorInfo. The two constructors only set kind, and both branches of apply()
 * run the same lookup, so instances built either way return the same result.
 */
package unnamed;

import java.util.function.Function;

public final class FeatureClassMapper implements Function {
   public final WebCoordinatorInfo owner;
   // Selects which of the two behaviours apply() runs; both currently resolve the feature.
   private int kind;

   public FeatureClassMapper(WebCoordinatorInfo owner) {
      this.owner = owner;
   }

   // The array argument only distinguishes this constructor.
   public FeatureClassMapper(WebCoordinatorInfo owner, byte[] unused) {
      kind = 1;
      this.owner = owner;
   }

   @Override
   public final Function andThen(Function function) {
      int kind = this.kind;
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object o) {
      switch (kind) {
         case 0: {
            WebCoordinatorInfo owner = this.owner;
            Class type = (Class) o;
            // getFeature tries the exact class key first, then the first registered feature that
            // is an instance of the class.
            return owner.config.getFeature(type);
         }
         default: {
            WebCoordinatorInfo owner = this.owner;
            Class type = (Class) o;
            return owner.config.getFeature(type);
         }
      }
   }

   @Override
   public final Function compose(Function function) {
      int kind = this.kind;
      return Function.super.compose(function);
   }
}
