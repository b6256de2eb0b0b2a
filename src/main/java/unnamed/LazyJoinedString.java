/*
 * Each invoke joins the source's current items with commas. The string therefore reflects the
 * items at call time, not at construction.
 */
package unnamed;

public final class LazyJoinedString extends ArityFunction<String> implements Function0<String> {
   public final UiPageData source;

   public LazyJoinedString(UiPageData source) {
      super(0);
      this.source = source;
   }

   public final String invoke() {
      return TextJoiner.of(',').join(this.source.items());
   }
}
