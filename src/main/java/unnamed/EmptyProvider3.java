/*
 * Shared singleton StreamTransformer whose stream and sink both throw a NullPointerException
 * through throw null instead of returning.
 */
package unnamed;

public final class EmptyProvider3 implements StreamTransformer {
   public static final EmptyProvider3 INSTANCE = new EmptyProvider3();

   @Override
   public final Observable3<StreamEvent> stream() {
      throw null;
   }

   @Override
   public final StateStore<StreamState> sink() {
      throw null;
   }
}
