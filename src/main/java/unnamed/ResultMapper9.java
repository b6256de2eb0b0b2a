package unnamed;

/**
 * Builds a stream from the source's provider and the value of the incoming tuple.
 */
public final class ResultMapper9<T, R> implements Function3 {
   public final Source source;

   public ResultMapper9(Source source, byte[] marker) {
      this.source = source;
   }

   /**
    * Input must be a SourceTuple. Any other type throws ClassCastException.
    */
   @Override public Object apply(Object t) {
      SourceTuple tuple = (SourceTuple) t;
      return StateStreamProvider.buildStream(source.provider, tuple.value);
   }
}
