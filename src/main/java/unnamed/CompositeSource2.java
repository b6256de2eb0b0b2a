package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Combines several providers: requests and streams come from all of them,
 * the handle from the first one that has one.
 */
public final class CompositeSource2 implements ResultProvider2 {

  public final ResultProvider2[] sources;

  public CompositeSource2(final ResultProvider2... sources) {
    this.sources = sources;
  }

  /**
   * Every provider adds exactly one entry in sources order. A provider with no request adds an
   * EmptyOptional placeholder instead, so the slots stay aligned.
   */
  @Override
  public Optional2<ResourceResult> createRequest(
      final ResourceRequest request) {
    final ResultProvider2[] providers = sources;
    final ArrayList scoped = new ArrayList<>(providers.length);
    for (final ResultProvider2 provider : providers) {
      scoped.add(provider.createRequest(request).map(ResultMappers.WRAP).orElse(Optional2.of(EmptyOptional.INSTANCE)));
    }
    return new CombineLatestSource<>(scoped, ObservableOps.RESULT_COMBINER).map(ObservableOps.RESULT_MAPPER)
    ;
  }

  /**
   * Returns the first result that is not EmptyMarker9. With no sources, or when all are empty,
   * EmptyMarker9 is returned.
   */
  @Override
  public ContentUri createHandle(final ModuleFactories request) {
    ContentUri handle = EmptyMarker9.INSTANCE;
    for (final ResultProvider2 source : sources) {
      handle = source.createHandle(request);
      if (!Equality2.areEqual(handle, EmptyMarker9.INSTANCE)) {
        break;
      }
    }
    return handle;
  }

  @Override
  public Observable3<StreamResult> createStream(final ModuleFactories request) {
    final ResultProvider2[] providers = sources;
    final Collection scoped = new ArrayList<>(providers.length);
    for (final ResultProvider2 provider : providers) {
      // The start item lets combineLatest emit before every provider has produced a stream result.
      scoped.add(provider.createStream(request).startWithItem(SingletonHolder4.INSTANCE).switchMap(StreamMappers.TO_RESULT)
      );
    }
    return Observable3.combineLatest(scoped, ResultCombiners.MERGE);
  }
}
