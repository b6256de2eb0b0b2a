/*
 * An abstract base whose subclasses supply the current lens source state.
 */
package unnamed;

public abstract class StateHolder {
    public abstract LensSource getState();
}
