package unnamed;

/** Base of the placeholder event data, such as NoOpPlaceholder; it declares nothing. */
public abstract class BasePlaceholder {
}
