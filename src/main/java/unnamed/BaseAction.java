/*
 * Abstract base for actions that are keyed converters from rectangles to actions.
 */
package unnamed;

public abstract class BaseAction implements KeyedConverter<Rectangle, BaseAction> {
}
