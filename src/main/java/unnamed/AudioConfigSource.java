/*
 * Zero-argument function that, on each invoke, selects the REQUEST entries from the owner's source
 * and narrows them with a ClassFilter for RequestParameters.
 */
package unnamed;

public final class AudioConfigSource extends ArityFunction implements mec {
   public final SourceTransformer owner;
   
   public AudioConfigSource(SourceTransformer owner, byte[] argument) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner.source.select(SourceSelectors.REQUEST).narrow(new ClassFilter<>(RequestParameters.class));
   }
}
