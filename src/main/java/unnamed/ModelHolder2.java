/*
 * Closeables subclass that adds one mutable LensSource field, lensId.
 */
package unnamed;

public final class ModelHolder2 extends Closeables {
    public LensSource lensId;
}
