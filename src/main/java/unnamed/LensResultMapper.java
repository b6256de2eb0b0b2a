/*
 * Maps a lens result to the flow its owner should follow next, choosing by the result's runtime
 * type.
 */
package unnamed;

public final class LensResultMapper<T, R> implements Function4 {
    public final FlowSwitchMapper owner;

    public LensResultMapper(FlowSwitchMapper owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        LensResult2 result = (LensResult2) o;
        if (result instanceof OrganicMode) {
            MultiFlowSource flow = this.owner.flow;
            return flow.enabled ? flow.boolFlow : flow.shortFlow;
        } else if (result instanceof LensFailure)
            return this.owner.flow.intFlow;

         // Any other result type, including null, falls through to a Single that emits false.
         return Single2.just(Boolean.FALSE);
    }
}
