/*
 * Each get pulls a fresh FilterRequest2 from the supplier, turns its source into an Observable3,
 * takes its runner and bundles both with this factory in a new CombinedSource2; nothing is cached
 * between calls.
 */
package unnamed;

public final class LazyDataFactory implements ValueSupplier3 {
   public final ValueSupplier3<FilterRequest2> requestSupplier;
   public final RequestConfig config;

   public LazyDataFactory(ValueSupplier3<FilterRequest2> requestSupplier, RequestConfig config) {
      this.requestSupplier = requestSupplier;
      this.config = config;
   }

   @Override
   public final Object get() {
      FilterRequest2 request = this.requestSupplier.get();
      Observable3<Object> source = request.getSource().toObservable();
      RegistrationHandler runner = request.getRunner();
      return new CombinedSource2(this, source, runner);
   }
}
