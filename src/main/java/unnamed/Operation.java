/*
 * Abstract base with no members of its own that implements KeyedConverter from Rectangle to
 * Operation.
 */
package unnamed;

public abstract class Operation implements KeyedConverter<Rectangle, Operation> {
}
