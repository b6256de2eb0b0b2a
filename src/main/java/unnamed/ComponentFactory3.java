/*
 * Maps an instance of an Event2 subtype to a ClickBehavior through create.
 */
package unnamed;

public interface ComponentFactory3<T extends Event2> {
    ClickBehavior create(T event);
}
