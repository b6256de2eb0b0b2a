package unnamed;

/**
 * Empty class with no fields or methods of its own beyond Object's.
 */
public class MarkerBase {
}
