/*
 * Provides a single shared GeneratedTypeBase instance whose string form is UserGenerated.
 */
package unnamed;

public final class UserGeneratedType extends GeneratedTypeBase {
   public static final UserGeneratedType INSTANCE = new UserGeneratedType();

   @Override
   public final String toString() {
      return "UserGenerated";
   }
}
