package unnamed;

/** A value handed to a query callback, such as the view insets state. */
public interface RouteParam {
}
