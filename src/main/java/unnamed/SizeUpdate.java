package unnamed;

/** A view size that the lens touch plugin follows (LazyProviderComponent's sizes). */
public interface SizeUpdate {
}
