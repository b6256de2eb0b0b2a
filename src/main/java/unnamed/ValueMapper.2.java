package unnamed;

/**
 * Maps each MappableValue with the held MappingSource.
 */
public final class ValueMapper<T, R> implements Function4 {
   public final MappingSource source;

   public ValueMapper(MappingSource source, byte[] marker) {
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      return ((MappableValue) value).map(this.source);
   }
}
