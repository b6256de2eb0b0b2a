package unnamed;

public final class ValueSourceExtractor extends UriProperty {
   public static final Transformer INSTANCE = new ValueSourceExtractor();

   public ValueSourceExtractor() {
      super(ValueSource.class);
   }

   @Override
   public final Object transform(Object obj) {
      // Only ValueSource inputs are valid, and any other type fails the cast.
      return ((ValueSource) obj).get();
   }
}
