/*
 * Stateless singleton that ignores the given lens and always answers with a Single2 emitting true.
 */
package unnamed;

public final class ConstantTrueMapper implements BadgeVisibilityFunction {
   public static final ConstantTrueMapper INSTANCE = new ConstantTrueMapper();

   @Override
   public final Single2<Boolean> invoke(LensSource it) {
      return Single2.just(Boolean.TRUE);
   }
}
