/*
 * Interface that adds no members to ScopedComponentProvider.
 */
package unnamed;

public interface Subscriber2 extends ScopedComponentProvider {
}
