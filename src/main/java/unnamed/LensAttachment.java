/*
 * Abstract BaseAction whose subclasses must report a window rectangle.
 */
package unnamed;

public abstract class LensAttachment extends BaseAction {
   public abstract Rectangle getWindowRect();
}
