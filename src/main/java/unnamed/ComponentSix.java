package unnamed;

/** The sixth lens component, made by ToSixFunction over a component scope. */
public final class ComponentSix {
   public final MultiComponentScope scope;

   public ComponentSix(MultiComponentScope scope) {
      this.scope = scope;
   }
}
