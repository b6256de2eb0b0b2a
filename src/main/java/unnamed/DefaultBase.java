package unnamed;

/** Base of the event data such as NoOpDefault; it declares nothing. */
public abstract class DefaultBase {
}
