package unnamed;

public final class ViolationHandler implements Task2 {
   public final kao source;

   public ViolationHandler(kao source) {
      this.source = source;
   }

   @Override
   public final void run() {
      // Requires source to be a kas whose a holds a ViolationAction.
      ViolationAction action = (ViolationAction)((kas)this.source).a;
   }
}
