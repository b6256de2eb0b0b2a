package unnamed;

public final class CombineLatestMapper<T, R> implements Function4 {

   public final CombinedSource3 source;

   public CombineLatestMapper(CombinedSource3 source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object obj) {
      Host it = (Host) obj;
      // Merges the primary stream with the filtered secondary stream. Both are mapped to effects
      // for the same host.
      return Observable3.merge(this.source.sources.primary.select(new EffectMapper<>(it)),
                           this.source.sources.secondary.where(StreamOperators.DEFAULT).select(new EffectMapper<>(it, (int[]) null)));
   }
}
