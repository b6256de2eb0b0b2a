/*
 * Declares an empty subclass of StringGuard that adds no members of its own.
 */
package unnamed;

public class BaseComponent
        extends StringGuard {
}
