/*
 * Request2 subtype exposing a primary and a fallback Size2, both left to subclasses.
 */
package unnamed;

public abstract class DualSource extends Request2 {
    public abstract Size2 getPrimary();

    public abstract Size2 getFallback();
}
