/*
 * Abstract source of a PickOutcome state, which subclasses supply.
 */
package unnamed;

public abstract class ViewStateProvider {
    public abstract PickOutcome getState();
}
