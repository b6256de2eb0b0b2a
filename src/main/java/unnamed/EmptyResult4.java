/*
 * A DualProvider subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyResult4 extends DualProvider {
}
