/*
 * Function from a Host to a stream for one lens request. It fetches tags for the request's source
 * from the repository's feature registry. It keeps non-empty items, maps each, drops repeats, and
 * switches every remaining value to a CarouselMapper built from the repository, the loading flag,
 * the host and this function's lensIdentifier.
 */
package unnamed;

import java.util.Objects;

public final class LensFunction<T, R> implements Function4 {

  public final SessionController lensRepository;
  public final ValueProducer lensRequest;
  public final LensSource lensIdentifier;

  public LensFunction(SessionController lensRepository, ValueProducer lensRequest,
      LensSource lensIdentifier) {
    this.lensRepository = lensRepository;
    this.lensRequest = lensRequest;
    this.lensIdentifier = lensIdentifier;
  }

  @Override
  public final Object apply(Object o) {
    Host host = (Host) o;
    SessionController lensRepository = this.lensRepository;
    // Any ValueProducer other than a LensRequestHolder fails here with ClassCastException.
    LensRequestHolder lensRequestHolder = (LensRequestHolder) this.lensRequest;

    LensSource lensSource = lensRequestHolder.source;
    LensSource lensIdentifier = this.lensIdentifier;

    boolean loading = lensRequestHolder.loading;
    String identifier = lensRequestHolder.label;

    TargetHolder lensId = new TargetHolder(lensSource);
    Collections2 lenses = lensRepository.featureRegistry.fetchTags(lensId);
    // A null result from fetchTags throws at once, before any stream is built.
    Objects.requireNonNull(lenses);
    Observable3 lensesObservable = new ObservableFromSource<>(lenses)
        .filter(TypeMatcher2.NON_EMPTY_ITEMS)
        .map(MappingFunction2.LIST_HEAD_REQUEST)
        .distinctUntilChanged(TypeMatcher3.SHORT_ARRAY_2D);
    String identifierSuffix = "lenses" + "[" + lensId + "]";

    // The mapper gets this function's lensIdentifier, not the request's source, which only selects
    // the tags.
    CarouselMapper carouselMapper = new CarouselMapper<>(
        lensRepository, loading, host, lensIdentifier);

    return lensesObservable
        .switchMap(carouselMapper);
  }
}
