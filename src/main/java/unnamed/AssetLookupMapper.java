/*
 * Maps each LensRequest to a merge of two branches. One pairs the first transformed result with
 * the first Request2 event from the pipeline and maps the pair through ProgressMapper. The other
 * takes the first transformed result that passes RESULT_FILTER and maps it through RequestMapper.
 * Each branch calls transform on its own.
 */
package unnamed;

public final class AssetLookupMapper<T, R> implements Function4 {
   public final Bundle3 lookup;
   public final ItemFlatMapper owner;

   public AssetLookupMapper(ItemFlatMapper owner, Bundle3 lookup) {
      this.owner = owner;
      this.lookup = lookup;
   }

   @Override
   public final Object apply(Object value) {
      LensRequest request = (LensRequest)value;
      Observable3 results = ((Observable3)this.owner.pipeline.scheduler.transform(request)).take(1L);
      Observable3 requests = this.owner.pipeline.events.filter(ArrayTypeMatcher.REQUEST_FILTER).map(new ClassFilter<>(Request2.class)).take(1L);
      return Observable3.merge(Observable3.combineLatest(results, requests, StateCombiner.PAIR).map(new ProgressMapper<>(this, request)), ((Observable3)this.owner.pipeline.scheduler.transform(request)).filter(Operators.RESULT_FILTER).take(1L).map(new RequestMapper<>(request)));
   }
}
