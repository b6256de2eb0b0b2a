/*
 * getObjectSource builds a stream over this provider. getScope makes two subscriptions to the
 * shared CtaSource events and returns them in one composite, so disposing it ends both. One
 * subscription takes byte-array-typed events through a mapper with no consumer. The other keeps
 * LensEvent items, passes them through a FilteringOperator and a mapping, drops duplicates, and
 * forwards the rest to the source's sink.
 */
package unnamed;

public final class ScopedComponentProviderImpl implements ScopedComponentProvider {
   public final ComponentHolder holder;
   public final ObservableSource2 source;

   public ScopedComponentProviderImpl(ComponentHolder holder, ObservableSource2 source) {
      this.holder = holder;
      this.source = source;
   }

   @Override
   public final Observable3<Object> getObjectSource() {
      return CtaStreams.create(this);
   }

   @Override
   public final Disposable getScope() {
      Dispatcher2 composite = new Dispatcher2();
      this.holder.webView.getClass();
      Observable3 cta = CtaSource.events;
      composite.add(cta.ofType(TypeMatcher3.BYTE_ARRAY).mapTo(new IntArrayMapper((int[])null)).subscribe());
      this.holder.webView.getClass();
      Observable3 lensEvents = cta.filter(Predicates.DEFAULT).map(new ClassFilter(LensEvent.class));
      PredicateFactory predicate = PredicateFactory.ALWAYS_FALSE;
      Observable3 noSkipLens = (new FilteringOperator(lensEvents, predicate)).map(MappingFunction2.BYTE_2D).distinct();
      Disposable subscription = noSkipLens.subscribe(this.source.sink(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
      composite.add(subscription);
      return composite;
   }
}
