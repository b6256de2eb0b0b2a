/*
 * Abstract BaseCheck whose subclasses must say, through isEnabled, whether they apply.
 */
package unnamed;

public abstract class AbstractFlagCheck extends BaseCheck {
    public abstract boolean isEnabled();
}
