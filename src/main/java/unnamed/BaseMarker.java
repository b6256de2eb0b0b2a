/*
 * Empty base class that adds no fields or methods to Object.
 */
package unnamed;

public class BaseMarker {
}
