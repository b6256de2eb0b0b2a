/*
 * Single shared instance of a ServiceException subclass with no members of its own.
 */
package unnamed;

public final class NoOpCallback extends ServiceException {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
