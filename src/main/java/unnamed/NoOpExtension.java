/*
 * Declares a ServiceLoaderHolder subclass with no members, so all its behavior comes from the
 * parent.
 */
package unnamed;

public final class NoOpExtension extends ServiceLoaderHolder {
}
