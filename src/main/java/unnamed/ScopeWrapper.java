package unnamed;

/** A component scope as ScopeWrapperMapper hands it on. */
public final class ScopeWrapper {
   public final MultiComponentScope scope;

   public ScopeWrapper(MultiComponentScope scope) {
      this.scope = scope;
   }
}
