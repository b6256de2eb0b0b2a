package unnamed;

/** A tap position that the lens touch plugin follows (LazyProviderComponent's positions). */
public interface PositionUpdate {
}
