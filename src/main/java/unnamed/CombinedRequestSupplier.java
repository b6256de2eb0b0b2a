/*
 * Builds one shared stream of repository updates by merging three sources: debounced asset-subject
 * values, mapped asset-stream values, and events combined with the latest loaded asset state.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CombinedRequestSupplier extends ArityFunction implements Function0 {
  public final RemoteAssetRepository pipeline;

  public CombinedRequestSupplier(RemoteAssetRepository pipeline2) {
    super(0);
    this.pipeline = pipeline2;
  }

  @Override
  public final Object invoke() {
    RemoteAssetRepository repository = pipeline;
    // Asset-subject values are debounced by 500 ms on the repository's scheduler before they are
    // mapped.
    Observable3 merge = Observable3.merge(repository.assetsSubject.debounce(500L, TimeUnit.MILLISECONDS, repository.scheduler.get()).map(new ArrayMapper<>((int[][]) null)), repository.assetsStream.map(new ResponseMapper<>(repository)));
    EmptyMarker3 emptyMarker = EmptyMarker3.INSTANCE;
    Observable3 composeEvents = repository.events.map(TypeMapper2.CHAR_3D);
    // Only LoadedState items pass the filter, so the cast that follows cannot fail.
    Observable3 assetsStream = repository.assetsStream.filter(new InstanceFilter<>(LoadedState.class)).cast(LoadedState.class).map(new ResponseMapper<>(repository, (char[][]) null));
      assetsStream = Observable3.combineLatest(
              composeEvents,
              assetsStream,
              StateCombiner.DEFAULT
      );
      assetsStream = assetsStream.map(new TypedMapper3<>((short[]) null));
      assetsStream = Observable3.merge(merge,
              assetsStream
      );
    return assetsStream.share();
  }
}
