package unnamed;

/**
 * The lens camera's lens manager (CameraComponent2.lensManager), made by the lenses component from its
 * unmapped main lens source and the lens download status provider: lens collection requests go in
 * through its sink, the results of those requests come out of its stream.
 */
public final class LensesControllerFactory implements RequestMapper {
  public final DefaultLensesComponent component;
  public final TagListSource lensSource;
  public final ItemMapper2 statusProvider;
  public final LensPublisher<CollectionKey> requests = LensPublisher.create();
  public final LensPublisher<LensResult2> results = LensPublisher.create();

  public LensesControllerFactory(DefaultLensesComponent component, TagListSource lensSource, ItemMapper2 statusProvider) {
    this.component = component;
    this.lensSource = lensSource;
    this.statusProvider = statusProvider;
  }

  @Override
  public Observable3<LensResult2> stream() {
    return results;
  }

  @Override
  public Consumer4<CollectionKey> sink() {
    return requests;
  }
}
