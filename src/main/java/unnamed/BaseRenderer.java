/*
 * Abstract base type that adds no members of its own to UriFactory.
 */
package unnamed;

public abstract class BaseRenderer extends UriFactory {
}
