package unnamed;

/**
 * A source of items for an Observer2, as the operators that take their source under this name see
 * it; ObservableSource and Observable3 are such sources.
 */
public interface lxb<T> extends Single<T> {
}
