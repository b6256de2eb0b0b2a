/*
 * Turns each lens request into a single payload that wraps the module factories resolved for it
 * through the owner's parent resolver; the second payload argument is always null.
 */
package unnamed;

public final class TrackerMapper extends ArityFunction implements Transformer2 {
    public final ListMapper owner;

    public TrackerMapper(ListMapper owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object transform(Object lensRequest) {
        LensRequest request = (LensRequest) lensRequest;
        ModuleFactories factory = this.owner.parent.resolver.resolve(request);
        return new SinglePayload(factory, null);
    }
}
