/*
 * Transforms an upstream observable according to the held factory's type: a ProgressSingleton gets
 * a per-item side effect through doOnEach, and a BackButton gets a map built from this selector.
 */
package unnamed;

public final class SourceSelector<Upstream,Downstream> implements CtaSource {
   public final ProcessorFactory source;
   public final Observable3 mapper;

   public SourceSelector(ProcessorFactory source, Observable3 mapper, byte[] unused) {
      this.source = source;
      this.mapper = mapper;
   }

   public StreamSource select(Observable3 upstream) {
      ProcessorFactory source = this.source;
      Observable3 transformed;
      if(source instanceof ProgressSingleton) {
         transformed = upstream.doOnEach(new ObjectWrapper<>((Object) source, (boolean[])null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
      } else {
         if(!(source instanceof BackButton)) {
            // Any other factory type throws rather than returning the upstream unchanged.
            throw new InvalidStateException();
         }

         transformed = upstream.map(new SingleValueMapper<>(this));
      }

      return transformed;
   }
}
