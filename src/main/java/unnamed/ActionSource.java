/*
 * Abstract base exposing two accessors: an action identifier and a tag.
 */
package unnamed;

public abstract class ActionSource {
    public abstract LensSource getActionId();
    public abstract PcrReader getTag();
}
