package unnamed;

/** Base of the values that exist once, such as {@link EmptyNullSerializer}. */
public abstract class AbstractSingleton {
}
