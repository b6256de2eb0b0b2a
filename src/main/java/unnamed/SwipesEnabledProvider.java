package unnamed;

public final class SwipesEnabledProvider {
   public final Bridge settings;
   public final Single2<Boolean> enabled;

   public SwipesEnabledProvider(Bridge settings) {
      this.settings = settings;
      // Emits the swipes preference mapped through the hint gate, or false when no value is
      // present.
      this.enabled = ViewModelResolver
         .resolveViewModel(this.settings)
         .booleanFlag(FlagKey.LENS_EXPLORER_SWIPES_ENABLED)
         .map(new ExplorerHintGate<>(this))
         .first(Boolean.FALSE);
   }
}
