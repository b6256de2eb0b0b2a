package unnamed;

/** A place that an action leads to, such as ExplorerObject; it declares nothing. */
public abstract class Destination {
}
