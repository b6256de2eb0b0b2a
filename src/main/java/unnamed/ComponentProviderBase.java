/*
 * Abstract base whose subclasses supply a ScopedContext through getContext.
 */
package unnamed;

public abstract class ComponentProviderBase {

    public ComponentProviderBase() {
        super();
    }

    public abstract ScopedContext getContext();
}
