/*
 * Maps a lens result to a Single2 taken from the owner's owner: OrganicMode picks boolFlow or
 * shortFlow by its enabled flag, and LensFailure picks intFlow.
 */
package unnamed;

public final class ShutterStateMapper<T, R> implements Function4 {
    public final BooleanFlatMapper owner;

    @Override
    public final Object apply(Object object) {
        LensResult2 result = (LensResult2) object;
        Object flow;

        if (result instanceof OrganicMode) {
            Single2 single;

            if (this.owner.owner.enabled) {
                single = this.owner.owner.boolFlow;
            } else {
                single = this.owner.owner.shortFlow;
            }

            flow = single;
        } else if (result instanceof LensFailure) {
            flow = owner.owner.intFlow;
        } else {
            // Any other result, null included since it fails both instanceof tests, yields a
            // single false.
            flow = Single2.just(Boolean.FALSE);
        }

        return flow;
    }

    public ShutterStateMapper(BooleanFlatMapper boolflatmapper) {
        this.owner = boolflatmapper;
    }
}
