package unnamed;

/**
 * Creates a LensInfoDirectory from a count and the lens source of the held request.
 */
public final class LensInfoCreator<T1, T2, R> implements TwoArgFunction {
   public final LensRequest source;

   public LensInfoCreator(LensRequest request) {
      this.source = request;
   }

   @Override
   public final Object apply(Object first, Object second) {
      int count = ((Number) first).intValue();
      return new LensInfoDirectory(this.source.lensId, count);
   }
}
