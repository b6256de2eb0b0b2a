/*
 * Maps a bundle to a stream of asset lookups for its selected item. Only a selected id that is a
 * LensSource leads anywhere. Its tag fetch is filtered by NON_EMPTY_LIST, passed through distinct
 * and mapped with FIRST_LENS_REQUEST_3. Each result is then flat-mapped through AssetLookupMapper
 * with the bundle, and any other id yields EmptyObservable.
 */
package unnamed;

public final class ItemFlatMapper<T, R> implements sio {
   public final TransformPipeline pipeline;

   public ItemFlatMapper(TransformPipeline pipeline) {
      this.pipeline = pipeline;
   }

   @Override
   public final Object a(Object item) {
      Bundle3 theseBundles = (Bundle3) item;
      FileRef source = theseBundles.items.get(theseBundles.selectedItemPosition).getId();

      Observable3 out;
      if (source instanceof LensSource) {
         Collections2 receivedBundleRequests = this.pipeline.context.fetchTags(new TargetHolder((LensSource) source));
         TypeMatcher2 matcher = TypeMatcher2.NON_EMPTY_LIST;
         Collections2 requestDetails = new FilterObservable<>(receivedBundleRequests, matcher).distinct().map(MappingFunction2.FIRST_LENS_REQUEST_3);
         out = new ObservableFromSource<>(requestDetails).flatMap(new AssetLookupMapper<>(this, theseBundles));
      } else {
         out = EmptyObservable.INSTANCE;
      }

      return out;
   }
}
