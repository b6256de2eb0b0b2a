/*
 * Abstract descriptor supplying include, exclude, route and target settings, plus a target list
 * obtained through a Lazy built around TargetsSupplier.
 */
package unnamed;

import java.util.List;

public abstract class ConfigurableBase extends Descriptor2 {
    /**
     * Built during superclass field initialisation, so the supplier holds this before any subclass
     * field is set.
     */
    public final Lazy cachedTargets = Lazies.newLazy(new TargetsSupplier(this));

    public abstract List<LensRequest> getExcludes();

    public abstract List<LensRequest> getIncludes();

    public abstract List<CustomAction> getRoutes();

    public abstract CameraFacing2 getTarget();

    public final List<LensRequest> getCachedTgts() {
        // Returns whatever the Lazy yields, cast unchecked to a LensRequest list.
        return (List) this.cachedTargets.get();
    }
}
