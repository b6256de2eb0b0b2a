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
      return Observable3.merge(this.source.providerHolder.enabledSource.map(new EffectMapper<>(it)),
                           this.source.providerHolder.flagSource.filter(ValueMatcher.IS_TRUE).map(new EffectMapper<>(it, (int[]) null)));
   }
}
