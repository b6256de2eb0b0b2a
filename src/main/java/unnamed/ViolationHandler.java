/*
 * Holds a kao source; run reads source.a() and casts it to ViolationAction, so any other non-null
 * type throws ClassCastException.
 */
package unnamed;

public final class ViolationHandler implements Task2 {
   public final kao source;

   public ViolationHandler(kao source) {
      this.source = source;
   }

   @Override
   public final void run() {
      // Requires source to hold a ViolationAction.
      ViolationAction action = (ViolationAction)this.source.a();
   }
}
