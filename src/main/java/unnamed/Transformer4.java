package unnamed;

/**
 * What ChildMarker extends (EmptyEventSource implements it): a maker of a fresh state consumer. The
 * other classes that name Transformer4 (LazySourceProvider, LensPresenter, AssetLoaderType) override
 * other members: another meaning under the same name, not this one.
 */
public interface Transformer4 {
    Consumer4<?> createState();
}
