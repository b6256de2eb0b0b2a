/*
 * Stateless singleton BaseComponent whose only override makes toString return "Loading".
 */
package unnamed;

public final class LoadingState2 extends BaseComponent {
   public static final LoadingState2 INSTANCE = new LoadingState2();

   @Override
   public final String toString() {
      return "Loading";
   }
}
