package unnamed;

public final class LazyJoinedString extends ArityFunction implements Function0<Object> {
   public final UiPageData source;

   public LazyJoinedString(UiPageData source) {
      super(0);
      this.source = source;
   }

   public final Object invoke() {
      return Joiner.of(',').join(this.source.getItems());
   }
}
