/*
 * Abstract provider whose subclasses must supply a LensSource through getLens.
 */
package unnamed;

public abstract class LensProvider2 extends BaseProvider {
    public abstract LensSource getLens();
}
